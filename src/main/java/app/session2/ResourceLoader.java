/*
 * Resolves game values to Android resource IDs and decodes card images into bitmaps. The ID
 * lookups are switch tables keyed on enum ordinals or small integers. The card and card-back
 * tables also read the static fields TableBackgroundDrawer.fadeOutDuration and
 * TableBackgroundDrawer.fadeInDuration, so the same arguments can give different IDs as those
 * fields change. loadCardBitmap builds a cache key from those same inputs, asks getCardResource
 * for the ID, and decodes through the cache returned by ImageCacheUtil.getBitmapCache(), reusing a
 * bitmap the cache hands back when it has one. loadSawaBackBitmap repeats those steps for one
 * fixed image, while decodeRawBitmap is a separate static decoder with option flags and no
 * caching.
 */
package app.session2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.game.model.CardRank;
import org.pelrirel.balootmasters.game.model.CardSuit;
import org.pelrirel.balootmasters.store.model.ProductType;
import org.pelrirel.balootmasters.util.ImageCacheUtil;
import app.game.args.TableBackgroundDrawer;

/**
 * Resource resolver and bitmap loader: maps game enums to drawable IDs
 * and loads bitmaps with memory-efficient decoding and caching.
 */
public final class ResourceLoader {

    public static String cardBackName;
    public static String cardStyleName;

    /**
     * Instance through which the instance methods are reached. The class has only static fields
     * and no instance state, so any instance returns the same results for the same inputs and
     * static field values.
     */
    public static final ResourceLoader INSTANCE = new ResourceLoader();

    /**
     * Decodes a raw resource as an ALPHA_8 bitmap. Bits 4, 8 and 16 of
     * defaultsMask reset scaled, inDensity and inSampleSize to their defaults.
     */
    public static Bitmap decodeRawBitmap(ResourceLoader loader, Resources res, int resId, boolean scaled, int inDensity, int inSampleSize, int defaultsMask) {
        // Each set bit in defaultsMask discards the matching caller argument before anything else
        // runs. For example, a mask of 0x14 (4 plus 16) forces scaled to false and inSampleSize to
        // 0, keeping only the passed inDensity, which is then ignored because scaling is off. Bit
        // 8 alone zeroes only inDensity.
        if ((defaultsMask & 4) != 0) {
            scaled = false;
        }
        if ((defaultsMask & 8) != 0) {
            inDensity = 0;
        }
        // A zeroed inSampleSize does not reach the options, because only values above 1 are copied
        // below, so the decoder keeps its full-size default.
        if ((defaultsMask & 0x10) != 0) {
            inSampleSize = 0;
        }
        // Both start as null so that the method returns null whenever the stream cannot be opened
        // or the decode fails, and so the finally block can tell whether there is a stream to
        // close.
        Bitmap bitmap = null;
        InputStream stream = null;
        // This check sits before the try block, so a null res fails straight away instead of being
        // swallowed by the catch below and turned into a null return.
        Intrinsics.checkNotNullParameter(res, "res");
        try {
            // An ID that names no raw resource makes openRawResource throw
            // Resources.NotFoundException; the catch below prints it and the method returns null.
            stream = res.openRawResource(resId);
            if (stream != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // ALPHA_8 stores one byte per pixel and keeps only alpha. It is a preference, so
                // the decoder may still choose another config when the source cannot be decoded to
                // it.
                options.inPreferredConfig = Bitmap.Config.ALPHA_8;
                options.inDither = false;
                // Only powers above 1 reduce the image. For example, a value of 2 decodes a 400 by
                // 600 source as about 200 by 300, a quarter of the pixels. Values of 0, 1 or
                // negative leave the full size.
                if (inSampleSize > 1) {
                    options.inSampleSize = inSampleSize;
                }
                // When scaling is on, the decoded size is multiplied by the screen density over
                // inDensity. For example, inDensity 160 on a 320 dpi screen doubles each
                // dimension. Sampling, if set, applies before this scaling.
                if (scaled) {
                    options.inScaled = true;
                    options.inDensity = inDensity;
                    options.inTargetDensity = res.getDisplayMetrics().densityDpi;
                }
                // This forces a full decode that returns pixels rather than only filling in the
                // size fields.
                options.inJustDecodeBounds = false;
                // decodeStream returns null rather than throwing when the data cannot be decoded,
                // so a corrupt resource also ends as a null result.
                bitmap = BitmapFactory.decodeStream(stream, null, options);
            }
        } catch (Exception e) {
            // Every failure inside the try block is printed and swallowed, so callers see only a
            // null return and must check for it.
            e.printStackTrace();
        } finally {
            // The stream is closed on success and on failure alike. A failed close is printed but
            // does not change the returned bitmap.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        return bitmap;
    }


    /**
     * Maps a card to a drawable ID in three levels: suit ordinal, then the value of
     * TableBackgroundDrawer.fadeOutDuration, then rank ordinal. Because the switches use
     * ordinal(), reordering the constants in CardSuit or CardRank silently changes which image
     * each card gets. Any combination the tables do not cover falls back to getCardBackResource(),
     * so the method always returns an ID and never throws for a non-null card.
     */
    public final int getCardResource(
            CardSuit suit,
            CardRank rank)
    {
        // Both arguments are dereferenced through ordinal() below, so a null is rejected here with
        // a named parameter instead of failing deeper in the switch.
        Intrinsics.checkNotNullParameter((Object)suit, "suit");
        Intrinsics.checkNotNullParameter((Object)rank, "rank");

        // Suit ordinals 1 to 4 map to the card_4, card_3, card_2 and card_1 resource families in
        // that reversed order. Ordinal 0, and any ordinal above 4, goes to the card back.
        switch(suit.ordinal()){

            case 1:
                // Values 501 through 506 select the resource set with that suffix. Any other value
                // selects the unsuffixed set, so an unset field of 0 still yields a valid card
                // face.
                switch(TableBackgroundDrawer.fadeOutDuration){
                    // Every case of this inner switch returns, including its default, so control
                    // never falls through into the 502 case.
                    case 501:
                        // Rank ordinals 1 to 8 map, in order, to the resource name parts 7, 8, 9,
                        // j, q, k, t and a. For example, suit ordinal 1, value 501 and rank
                        // ordinal 8 return card_4_a_501.
                        switch(rank.ordinal()){

                            case 1:
                              return R.drawable.card_4_7_501;

                            case 2:
                              return R.drawable.card_4_8_501;

                            case 3:
                              return R.drawable.card_4_9_501;

                            case 4:
                              return R.drawable.card_4_j_501;

                            case 5:
                              return R.drawable.card_4_q_501;

                            case 6:
                              return R.drawable.card_4_k_501;

                                case 7:
                                    return R.drawable.card_4_t_501;


                            case 8:
                                return R.drawable.card_4_a_501;

                            // Rank ordinal 0, or any ordinal past 8, returns the card back for the
                            // current fadeInDuration instead of a face.
                            default:
                                return getCardBackResource();
                        }

                    // Same rank table with the 502 suffix. For example, rank ordinal 4 gives
                    // card_4_j_502.
                    case 502:
                        switch(rank.ordinal()){

                            case 1:
                                return R.drawable.card_4_7_502;

                            case 2:
                                return R.drawable.card_4_8_502;

                            case 3:
                                return R.drawable.card_4_9_502;

                            case 4:
                                return R.drawable.card_4_j_502;

                            case 5:
                                return R.drawable.card_4_q_502;

                            case 6:
                                return R.drawable.card_4_k_502;

                            case 7:
                                return R.drawable.card_4_t_502;

                            case 8:
                                return R.drawable.card_4_a_502;
                            default:
                                return getCardBackResource();
                        }

                    // Same rank table with the 503 suffix. For example, rank ordinal 7 gives
                    // card_4_t_503.
                    case 503:
                        switch(rank.ordinal()){

                            case 1:
                                return R.drawable.card_4_7_503;

                            case 2:
                                return R.drawable.card_4_8_503;

                            case 3:
                                return R.drawable.card_4_9_503;

                            case 4:
                                return R.drawable.card_4_j_503;

                            case 5:
                                return R.drawable.card_4_q_503;

                            case 6:
                                return R.drawable.card_4_k_503;

                            case 7:
                                return  R.drawable.card_4_t_503;


                            case 8:
                                return R.drawable.card_4_a_503;

                            default:
                                return getCardBackResource();
                        }

                    // Same rank table with the 504 suffix. For example, rank ordinal 2 gives
                    // card_4_8_504.
                    case 504:
                        switch(rank.ordinal()){

                            case 1:
                                return R.drawable.card_4_7_504;


                            case 2:
                                return  R.drawable.card_4_8_504;


                            case 3:
                                return  R.drawable.card_4_9_504;


                            case 4:
                                return  R.drawable.card_4_j_504;


                            case 5:
                                return  R.drawable.card_4_q_504;


                            case 6:
                                return  R.drawable.card_4_k_504;

                            case 7:
                                return  R.drawable.card_4_t_504;

                            case 8:
                                return  R.drawable.card_4_a_504;

                            default:
                                return getCardBackResource();

                        }

                    // Same rank table with the 505 suffix. For example, rank ordinal 5 gives
                    // card_4_q_505.
                    case 505:
                        switch(rank.ordinal()){

                            case 1:
                                return R.drawable.card_4_7_505;

                            case 2:
                                return R.drawable.card_4_8_505;

                            case 3:
                                return R.drawable.card_4_9_505;

                            case 4:
                                return R.drawable.card_4_j_505;

                            case 5:
                                return R.drawable.card_4_q_505;

                            case 6:
                                return R.drawable.card_4_k_505;

                            case 7:
                                return R.drawable.card_4_t_505;


                            case 8:
                                return R.drawable.card_4_a_505;

                            default:
                                return getCardBackResource();
                        }

                    // Same rank table with the 506 suffix. For example, rank ordinal 6 gives
                    // card_4_k_506.
                    case 506:
                        switch(rank.ordinal()){

                            case 1:
                                return R.drawable.card_4_7_506;

                            case 2:
                                return R.drawable.card_4_8_506;

                            case 3:
                                return R.drawable.card_4_9_506;

                            case 4:
                                return R.drawable.card_4_j_506;



                            case 5:
                                return R.drawable.card_4_q_506;

                            case 6:
                                return R.drawable.card_4_k_506;

                            case 7:
                                return R.drawable.card_4_t_506;


                            case 8:
                                return R.drawable.card_4_a_506;

                            default:
                                return getCardBackResource();

                        }

                    // Any fadeOutDuration outside 501 to 506 lands here and uses the unsuffixed
                    // names. For example, a value of 0 with rank ordinal 3 gives card_4_9.
                    default:
                        switch(rank.ordinal()){

                            case 1:
                                return R.drawable.card_4_7;

                            case 2:
                                return R.drawable.card_4_8;

                            case 3:
                                return R.drawable.card_4_9;

                            case 4:
                                return R.drawable.card_4_j;

                            case 5:
                                return R.drawable.card_4_q;

                            case 6:
                                return R.drawable.card_4_k;

                            case 7:
                                return R.drawable.card_4_t;


                            case 8:
                                return R.drawable.card_4_a;

                            default:
                                return getCardBackResource();
                        }
                }

            // Suit ordinal 2 uses the card_3 family with the same suffix and rank layout as above.
            // For example, value 504 and rank ordinal 1 give card_3_7_504.
            case 2:
                switch(TableBackgroundDrawer.fadeOutDuration){
                    case 501:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_3_7_501;

                            case 2:
                                return R.drawable.card_3_8_501;

                            case 3:
                                return R.drawable.card_3_9_501;

                            case 4:
                                return R.drawable.card_3_j_501;

                            case 5:
                                return R.drawable.card_3_q_501;

                            case 6:
                                return R.drawable.card_3_k_501;

                            case 7:
                                return R.drawable.card_3_t_501;

                            case 8:
                                return R.drawable.card_3_a_501;

                            default:
                                return getCardBackResource();
                        }

                    // As in the other suits, this inner case and all its branches return, so no
                    // later suffix case is reached.
                    case 502:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_3_7_502;

                            case 2:
                                return R.drawable.card_3_8_502;

                            case 3:

                                return R.drawable.card_3_9_502;

                            case 4:
                                return R.drawable.card_3_j_502;

                            case 5:
                                return R.drawable.card_3_q_502;

                            case 6:
                                return R.drawable.card_3_k_502;

                            case 7:
                                return R.drawable.card_3_t_502;

                            case 8:


                                return R.drawable.card_3_a_502;

                            default:
                                return getCardBackResource();
                        }

                    case 503:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_3_7_503;

                            case 2:

                                return R.drawable.card_3_8_503;

                            case 3:
                                return R.drawable.card_3_9_503;

                            case 4:
                                return R.drawable.card_3_j_503;

                            case 5:
                                return R.drawable.card_3_q_503;

                            case 6:
                                return R.drawable.card_3_k_503;

                            case 7:
                                return R.drawable.card_3_t_503;

                            case 8:

                                return R.drawable.card_3_a_503;

                            default:

                                return getCardBackResource();
                        }

                    case 504:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_3_7_504;

                            case 2:
                                return R.drawable.card_3_8_504;

                            case 3:
                                return R.drawable.card_3_9_504;

                            case 4:
                                return R.drawable.card_3_j_504;

                            case 5:
                                return R.drawable.card_3_q_504;

                            case 6:
                                return R.drawable.card_3_k_504;

                            case 7:
                                return R.drawable.card_3_t_504;

                            case 8:
                                return R.drawable.card_3_a_504;

                            default:
                                return getCardBackResource();
                        }

                    case 505:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_3_7_505;

                            case 2:
                                return R.drawable.card_3_8_505;

                            case 3:
                                return R.drawable.card_3_9_505;

                            case 4:
                                return R.drawable.card_3_j_505;

                            case 5:
                                return R.drawable.card_3_q_505;

                            case 6:
                                return R.drawable.card_3_k_505;

                            case 7:
                                return R.drawable.card_3_t_505;

                            case 8:
                                return R.drawable.card_3_a_505;

                            default:
                                return getCardBackResource();
                        }

                    case 506:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_3_7_506;

                            case 2:
                                return R.drawable.card_3_8_506;

                            case 3:
                                return R.drawable.card_3_9_506;

                            case 4:
                                return R.drawable.card_3_j_506;

                            case 5:
                                return  R.drawable.card_3_q_506;

                            case 6:
                                return R.drawable.card_3_k_506;

                            case 7:
                                return R.drawable.card_3_t_506;

                            case 8:
                                return R.drawable.card_3_a_506;

                            default:
                                return getCardBackResource();
                        }

                    // Unsuffixed card_3 set for any other fadeOutDuration value. For example, rank
                    // ordinal 8 gives card_3_a.
                    default:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_3_7;

                            case 2:
                                return R.drawable.card_3_8;

                            case 3:
                                return R.drawable.card_3_9;

                            case 4:
                                return R.drawable.card_3_j;

                            case 5:
                                return R.drawable.card_3_q;

                            case 6:
                                return R.drawable.card_3_k;

                            case 7:
                                return R.drawable.card_3_t;

                            case 8:
                                return R.drawable.card_3_a;

                            default:
                                return getCardBackResource();
                        }
                }

            // Suit ordinal 3 uses the card_2 family. For example, value 506 and rank ordinal 4
            // give card_2_j_506.
            case 3:
                switch(TableBackgroundDrawer.fadeOutDuration){
                    case 501:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_2_7_501;

                            case 2:
                                return R.drawable.card_2_8_501;

                            case 3:
                                return R.drawable.card_2_9_501;

                            case 4:
                                return R.drawable.card_2_j_501;

                            case 5:
                                return R.drawable.card_2_q_501;

                            case 6:
                                return R.drawable.card_2_k_501;

                            case 7:
                                return R.drawable.card_2_t_501;

                            case 8:
                                return R.drawable.card_2_a_501;

                            default:
                                return getCardBackResource();
                        }

                    case 502:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_2_7_502;

                            case 2:
                                return R.drawable.card_2_8_502;

                            case 3:
                                return R.drawable.card_2_9_502;

                            case 4:
                                return R.drawable.card_2_j_502;

                            case 5:
                                return R.drawable.card_2_q_502;

                            case 6:
                                return R.drawable.card_2_k_502;

                            case 7:
                                return R.drawable.card_2_t_502;

                            case 8:
                                return R.drawable.card_2_a_502;

                            default:
                                return getCardBackResource();
                        }

                    case 503:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_2_7_503;

                            case 2:
                                return R.drawable.card_2_8_503;

                            case 3:
                                return R.drawable.card_2_9_503;

                            case 4:
                                return R.drawable.card_2_j_503;

                            case 5:
                                return R.drawable.card_2_q_503;

                            case 6:
                                return R.drawable.card_2_k_503;

                            case 7:
                                return R.drawable.card_2_t_503;

                            case 8:
                                return R.drawable.card_2_a_503;

                            default:
                                return getCardBackResource();
                        }

                    case 504:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_2_7_504;


                            case 2:
                                return  R.drawable.card_2_8_504;

                            case 3:
                                return R.drawable.card_2_9_504;

                            case 4:
                                return R.drawable.card_2_j_504;

                            case 5:
                                return R.drawable.card_2_q_504;

                            case 6:
                                return R.drawable.card_2_k_504;

                            case 7:
                                return R.drawable.card_2_t_504;

                            case 8:
                                return  R.drawable.card_2_a_504;

                            default:
                                return getCardBackResource();
                        }

                    case 505:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_2_7_505;


                            case 2:
                                return R.drawable.card_2_8_505;

                            case 3:
                                return R.drawable.card_2_9_505;

                            case 4:
                                return R.drawable.card_2_j_505;

                            case 5:
                                return R.drawable.card_2_q_505;

                            case 6:
                                return R.drawable.card_2_k_505;

                            case 7:
                                return R.drawable.card_2_t_505;

                            case 8:
                                return R.drawable.card_2_a_505;

                            default:
                                return getCardBackResource();
                        }

                    case 506:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_2_7_506;

                            case 2:
                                return R.drawable.card_2_8_506;

                            case 3:
                                return R.drawable.card_2_9_506;

                            case 4:
                                return R.drawable.card_2_j_506;

                            case 5:
                                return  R.drawable.card_2_q_506;

                            case 6:
                                return R.drawable.card_2_k_506;

                            case 7:
                                return R.drawable.card_2_t_506;

                            case 8:
                                return R.drawable.card_2_a_506;

                            default:
                                return getCardBackResource();
                        }

                    // Unsuffixed card_2 set for any fadeOutDuration value other than 501 to 506.
                    default:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_2_7;

                            case 2:
                                return R.drawable.card_2_8;

                            case 3:
                                return R.drawable.card_2_9;

                            case 4:
                                return R.drawable.card_2_j;

                            case 5:
                                return R.drawable.card_2_q;

                            case 6:
                                return R.drawable.card_2_k;

                            case 7:
                                return R.drawable.card_2_t;

                            case 8:
                                return R.drawable.card_2_a;

                            default:
                                return getCardBackResource();
                        }
                }

            // Suit ordinal 4 uses the card_1 family. For example, value 501 and rank ordinal 5
            // give card_1_q_501.
            case 4:
                switch(TableBackgroundDrawer.fadeOutDuration){
                    case 501:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_1_7_501;

                            case 2:
                                return R.drawable.card_1_8_501;

                            case 3:
                                return R.drawable.card_1_9_501;

                            case 4:
                                return R.drawable.card_1_j_501;

                            case 5:
                                return R.drawable.card_1_q_501;

                            case 6:
                                return R.drawable.card_1_k_501;

                            case 7:
                                return R.drawable.card_1_t_501;

                            case 8:
                                return R.drawable.card_1_a_501;

                            default:
                                return getCardBackResource();
                        }

                    case 502:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_1_7_502;

                            case 2:
                                return R.drawable.card_1_8_502;

                            case 3:
                                return R.drawable.card_1_9_502;

                            case 4:
                                return R.drawable.card_1_j_502;

                            case 5:
                                return R.drawable.card_1_q_502;

                            case 6:
                                return R.drawable.card_1_k_502;

                            case 7:
                                return R.drawable.card_1_t_502;

                            case 8:
                                return R.drawable.card_1_a_502;

                            default:
                                return getCardBackResource();

                        }

                    case 503:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_1_7_503;
                            case 2:
                                return R.drawable.card_1_8_503;

                            case 3:
                                return R.drawable.card_1_9_503;

                            case 4:
                                return R.drawable.card_1_j_503;

                            case 5:
                                return R.drawable.card_1_q_503;
                            case 6:
                                return R.drawable.card_1_k_503;

                            case 7:
                                return R.drawable.card_1_t_503;

                            case 8:
                                return R.drawable.card_1_a_503;

                            default:
                                return getCardBackResource();
                        }

                    case 504:
                        switch(rank.ordinal()){

                            case 1:
                                return R.drawable.card_1_7_504;


                            case 2:
                                return  R.drawable.card_1_8_504;


                            case 3:
                                return  R.drawable.card_1_9_504;

                            case 4:
                                return R.drawable.card_1_j_504;

                            case 5:
                                return  R.drawable.card_1_q_504;


                            case 6:
                                return  R.drawable.card_1_k_504;


                            case 7:
                                return R.drawable.card_1_t_504;


                            case 8:
                                return R.drawable.card_1_a_504;

                            default:
                                return getCardBackResource();
                        }

                    case 505:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_1_7_505;

                            case 2:
                                return R.drawable.card_1_8_505;

                            case 3:
                                return R.drawable.card_1_9_505;

                            case 4:
                                return R.drawable.card_1_j_505;

                            case 5:
                                return R.drawable.card_1_q_505;

                            case 6:
                                return R.drawable.card_1_k_505;

                            case 7:
                                return R.drawable.card_1_t_505;


                            case 8:
                                return R.drawable.card_1_a_505;

                            default:
                                return getCardBackResource();

                        }

                    case 506:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_1_7_506;

                            case 2:
                                return R.drawable.card_1_8_506;

                            case 3:
                                return R.drawable.card_1_9_506;

                            case 4:
                                return R.drawable.card_1_j_506;


                            case 5:
                                return R.drawable.card_1_q_506;

                            case 6:
                                return R.drawable.card_1_k_506;

                            case 7:
                                return R.drawable.card_1_t_506;


                            case 8:
                                return R.drawable.card_1_a_506;

                            default:
                                return getCardBackResource();

                        }

                    // Unsuffixed card_1 set for any other fadeOutDuration value. For example, rank
                    // ordinal 6 gives card_1_k.
                    default:
                        switch(rank.ordinal()){
                            case 1:
                                return R.drawable.card_1_7;

                            case 2:
                                return R.drawable.card_1_8;

                            case 3:
                                return R.drawable.card_1_9;

                            case 4:
                                return R.drawable.card_1_j;

                            case 5:
                                return R.drawable.card_1_q;

                            case 6:
                                return R.drawable.card_1_k;

                            case 7:
                                return R.drawable.card_1_t;

                            case 8:
                                return R.drawable.card_1_a;

                            default:
                                return getCardBackResource();
                        }
                }

            // Reached for suit ordinal 0 and any ordinal above 4. The rank and fadeOutDuration are
            // then ignored and only fadeInDuration matters.
            default:
                return getCardBackResource();
        }
    }


    /**
     * Chooses the card-back drawable from the static TableBackgroundDrawer.fadeInDuration. It is
     * called both for explicit backs and as the fallback for unmapped faces, so changing that
     * field changes every fallback at once.
     */
    public final int getCardBackResource() {
        // The value is read at call time with no caching, so a back resolved before the field
        // changes is not updated by this method.
        switch (TableBackgroundDrawer.fadeInDuration) {
            // The values 601 to 611 map one to one onto cardback_01 to cardback_11. For example,
            // 607 gives cardback_07.
            case 601:
                return R.drawable.cardback_01;

            case 602:
                return R.drawable.cardback_02;

            case 603:
                return R.drawable.cardback_03;

            case 604:
                return R.drawable.cardback_04;

            case 605:
                return R.drawable.cardback_05;

            case 606:
                return R.drawable.cardback_06;

            case 607:
                return R.drawable.cardback_07;

            case 608:
                return R.drawable.cardback_08;

            case 609:
                return R.drawable.cardback_09;

            case 610:
                return R.drawable.cardback_10;

            case 611:
                return R.drawable.cardback_11;

            // Any value outside 601 to 611, including an unset 0, gives the plain card_back
            // drawable, so there is always a valid ID.
            default:
                return R.drawable.card_back;

        }
    }

    /**
     * Picks a store image from the product type and a tier number. Each tier switch clamps upward:
     * any level not listed, including 0 and negatives, takes the last image of that type. The
     * method never returns 0.
     */
    public final int getProductResource(
            ProductType type,
            int level)
    {
        // Switching on a null enum throws NullPointerException in Java, so null is mapped to
        // vip_card_1 before the switch.
        if (type == null) {
            return R.drawable.vip_card_1;
        }
        switch(type){

            case Chips:
                // Levels 1 to 6 map to chips_card_1 to chips_card_6. For example, level 3 gives
                // chips_card_3, while level 0 or level 9 both give chips_card_7.
                switch(level){
                    case 1:return R.drawable.chips_card_1;
                    case 2:return R.drawable.chips_card_2;
                    case 3:return R.drawable.chips_card_3;
                    case 4:return R.drawable.chips_card_4;
                    case 5:return R.drawable.chips_card_5;
                    case 6:return R.drawable.chips_card_6;
                    default:return R.drawable.chips_card_7;

                }

            // Same layout as chips: levels 1 to 6 pick ruby_card_1 to ruby_card_6, and anything
            // else picks ruby_card_7.
            case Ruby:
                switch(level){
                    case 1:return R.drawable.ruby_card_1;
                    case 2:return R.drawable.ruby_card_2;
                    case 3:return R.drawable.ruby_card_3;
                    case 4:return R.drawable.ruby_card_4;
                    case 5:return R.drawable.ruby_card_5;
                    case 6:return R.drawable.ruby_card_6;
                    default:return R.drawable.ruby_card_7;
                }

            // Only four tiers exist here. Levels 1 to 3 are explicit, and level 4 or any other
            // value, such as 7, gives vip_card_4.
            case Vip:
                switch(level){
                    case 1: return R.drawable.vip_card_1;
                    case 2: return R.drawable.vip_card_2;
                    case 3: return R.drawable.vip_card_3;
                    default: return R.drawable.vip_card_4;
                }

            // This type has a single image, so level is ignored.
            case Name:
                return R.drawable.change_name_card_1;

            // Gift VIP images have four tiers. For example, level 2 gives card_gift_vip_2 and
            // level 10 gives card_gift_vip_4.
            case VipDonate:
                switch(level){
                    case 1: return R.drawable.card_gift_vip_1;
                    case 2: return R.drawable.card_gift_vip_2;
                    case 3: return R.drawable.card_gift_vip_3;
                    default: return R.drawable.card_gift_vip_4;
                }

            // Gift ruby images have five tiers. Levels 1 to 4 are explicit, and any other value
            // gives card_gift_ruby_5.
            case RubyDonate:
                switch(level){
                    case 1: return R.drawable.card_gift_ruby_1;
                    case 2: return R.drawable.card_gift_ruby_2;
                    case 3: return R.drawable.card_gift_ruby_3;
                    case 4: return R.drawable.card_gift_ruby_4;
                    default: return R.drawable.card_gift_ruby_5;
                }

            // The ChipsDonate type draws from the card_gift_diamond images, seven tiers, with any
            // level outside 1 to 6 giving card_gift_diamond_7.
            case ChipsDonate:
                switch(level){
                    case 1: return R.drawable.card_gift_diamond_1;
                    case 2: return R.drawable.card_gift_diamond_2;
                    case 3: return R.drawable.card_gift_diamond_3;
                    case 4: return R.drawable.card_gift_diamond_4;
                    case 5: return R.drawable.card_gift_diamond_5;
                    case 6: return R.drawable.card_gift_diamond_6;
                    default: return R.drawable.card_gift_diamond_7;
                }

            // Any ProductType constant not listed above also gets vip_card_1, the same image as a
            // null type.
            default:
                return R.drawable.vip_card_1;
        }
    }

    /**
     * Levels 1 to 25 map directly to vip_badge_lvl1 to vip_badge_lvl25. For example, level 12
     * gives vip_badge_lvl12.
     */
    public final int getVipBadgeResource(int vipLevel) {
        switch (vipLevel) {
            case 1:
                return R.drawable.vip_badge_lvl1;
            case 2:
                return R.drawable.vip_badge_lvl2;
            case 3:
                return R.drawable.vip_badge_lvl3;
            case 4:
                return R.drawable.vip_badge_lvl4;
            case 5:
                return R.drawable.vip_badge_lvl5;
            case 6:
                return R.drawable.vip_badge_lvl6;
            case 7:
                return R.drawable.vip_badge_lvl7;
            case 8:
                return R.drawable.vip_badge_lvl8;
            case 9:
                return R.drawable.vip_badge_lvl9;
            case 10:
                return R.drawable.vip_badge_lvl10;
            case 11:
                return R.drawable.vip_badge_lvl11;
            case 12:
                return R.drawable.vip_badge_lvl12;
            case 13:
                return R.drawable.vip_badge_lvl13;
            case 14:
                return R.drawable.vip_badge_lvl14;
            case 15:
                return R.drawable.vip_badge_lvl15;
            case 16:
                return R.drawable.vip_badge_lvl16;
            case 17:
                return R.drawable.vip_badge_lvl17;
            case 18:
                return R.drawable.vip_badge_lvl18;
            case 19:
                return R.drawable.vip_badge_lvl19;
            case 20:
                return R.drawable.vip_badge_lvl20;
            case 21:
                return R.drawable.vip_badge_lvl21;
            case 22:
                return R.drawable.vip_badge_lvl22;
            case 23:
                return R.drawable.vip_badge_lvl23;
            case 24:
                return R.drawable.vip_badge_lvl24;
            case 25:
                return R.drawable.vip_badge_lvl25;
        }
        // Levels outside 1 to 25, including 0, return 0 instead of a drawable ID. Callers must
        // check for 0 before passing the result to anything that loads a resource.
        return 0;
    }


    /**
     * Same 1 to 25 mapping as the badge table, but onto the border_vip_lvl images. For example,
     * level 25 gives border_vip_lvl25.
     */
    public final int getVipBorderResource(int vipLevel) {
        switch (vipLevel) {
            case 1:
                return R.drawable.border_vip_lvl1;

            case 2:
                return R.drawable.border_vip_lvl2;

            case 3:
                return R.drawable.border_vip_lvl3;

            case 4:
                return R.drawable.border_vip_lvl4;

            case 5:
                return R.drawable.border_vip_lvl5;

            case 6:
                return R.drawable.border_vip_lvl6;

            case 7:
                return R.drawable.border_vip_lvl7;

            case 8:
                return R.drawable.border_vip_lvl8;

            case 9:
                return R.drawable.border_vip_lvl9;

            case 10:
                return R.drawable.border_vip_lvl10;

            case 11:
                return R.drawable.border_vip_lvl11;

            case 12:
                return R.drawable.border_vip_lvl12;

            case 13:
                return R.drawable.border_vip_lvl13;

            case 14:
                return R.drawable.border_vip_lvl14;

            case 15:
                return R.drawable.border_vip_lvl15;

            case 16:
                return R.drawable.border_vip_lvl16;

            case 17:
                return R.drawable.border_vip_lvl17;

            case 18:
                return R.drawable.border_vip_lvl18;

            case 19:
                return R.drawable.border_vip_lvl19;

            case 20:
                return R.drawable.border_vip_lvl20;

            case 21:
                return R.drawable.border_vip_lvl21;

            case 22:
                return R.drawable.border_vip_lvl22;

            case 23:
                return R.drawable.border_vip_lvl23;

            case 24:
                return R.drawable.border_vip_lvl24;

            case 25:
                return R.drawable.border_vip_lvl25;

            // As with badges, an out-of-range level returns 0 rather than a usable drawable, so
            // callers need to handle it.
            default:
                return 0;
        }
    }

    /**
     * IDs 1 to 28 map directly to emoticon_1 to emoticon_28.
     */
    public final int getEmoticonResource(int id){
        switch(id){
            case 1: return R.drawable.emoticon_1;
            case 2: return R.drawable.emoticon_2;
            case 3: return R.drawable.emoticon_3;
            case 4: return R.drawable.emoticon_4;
            case 5: return R.drawable.emoticon_5;
            case 6: return R.drawable.emoticon_6;
            case 7: return R.drawable.emoticon_7;
            case 8: return R.drawable.emoticon_8;
            case 9: return R.drawable.emoticon_9;
            case 10: return R.drawable.emoticon_10;
            case 11: return R.drawable.emoticon_11;
            case 12: return R.drawable.emoticon_12;
            case 13: return R.drawable.emoticon_13;
            case 14: return R.drawable.emoticon_14;
            case 15: return R.drawable.emoticon_15;
            case 16: return R.drawable.emoticon_16;
            case 17: return R.drawable.emoticon_17;
            case 18: return R.drawable.emoticon_18;
            case 19: return R.drawable.emoticon_19;
            case 20: return R.drawable.emoticon_20;
            case 21: return R.drawable.emoticon_21;
            case 22: return R.drawable.emoticon_22;
            case 23: return R.drawable.emoticon_23;
            case 24: return R.drawable.emoticon_24;
            case 25: return R.drawable.emoticon_25;
            case 26: return R.drawable.emoticon_26;
            case 27: return R.drawable.emoticon_27;
            case 28: return R.drawable.emoticon_28;
            // Unknown IDs, such as 0 or 29, fall back to emoticon_1, so this table always yields a
            // valid drawable, unlike the VIP tables.
            default: return R.drawable.emoticon_1;
        }
    }

    /**
     * Indices 1 to 27 map to raw resources emote_01 to emote_27 with the same number.
     */
    public final int getEmoteRawResource(int index) {
        switch (index) {
            case 1:
                return R.raw.emote_01;

            case 2:
                return R.raw.emote_02;

            case 3:
                return R.raw.emote_03;

            case 4:
                return R.raw.emote_04;

            case 5:
                return R.raw.emote_05;

            case 6:
                return R.raw.emote_06;

            case 7:
                return R.raw.emote_07;

            case 8:
                return R.raw.emote_08;

            case 9:
                return R.raw.emote_09;

            case 10:
                return R.raw.emote_10;

            case 11:
                return R.raw.emote_11;

            case 12:
                return R.raw.emote_12;

            case 13:
                return R.raw.emote_13;

            case 14:
                return R.raw.emote_14;

            case 15:
                return R.raw.emote_15;

            case 16:
                return R.raw.emote_16;

            case 17:
                return R.raw.emote_17;

            case 18:
                return R.raw.emote_18;

            case 19:
                return R.raw.emote_19;

            case 20:
                return R.raw.emote_20;

            case 21:
                return R.raw.emote_21;

            case 22:
                return R.raw.emote_22;

            case 23:
                return R.raw.emote_23;

            case 24:
                return R.raw.emote_24;

            case 25:
                return R.raw.emote_25;

            case 26:
                return R.raw.emote_26;

            case 27:
                return R.raw.emote_27;

            default:
                // The default doubles as the entry for 28, so index 28, and also 0, 29 or any
                // negative index, all return emote_28.
                return R.raw.emote_28;
        }
    }


    /**
     * Returns the bitmap for a card, decoding it only on a cache miss. The cache key and the
     * resource ID are derived from the same static fields, so one cached entry exists per card and
     * style value. On any decode failure it returns a 1 by 1 ALPHA_8 placeholder that is not
     * cached, so a later call retries the decode. It never returns a recycled bitmap.
     */
    public final Bitmap loadCardBitmap(
            Context context,
            CardSuit suit,
            CardRank rank)
    {
        // All three are used below, context for resources and suit and rank for the key and the ID
        // lookup, so nulls are rejected up front.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(suit, "suit");
        Intrinsics.checkNotNullParameter(rank, "rank");

        Bitmap bitmap = null;

        String key;

        // A card counts as a back if either enum is CardBack. Backs are keyed only by
        // fadeInDuration, so every back shares one entry per back style.
        if ((suit != CardSuit.CardBack)
                && (rank != CardRank.CardBack)){

            // The key combines both enum names with the current fadeOutDuration. With
            // fadeOutDuration at 503, the key ends in _503, so switching to 504 misses the cache
            // and decodes the 504 image instead of reusing the old one.
            key = suit.name() + "_" + rank.name() + "_" + TableBackgroundDrawer.fadeOutDuration;

        } else{
            // stringPlus appends the value as text. For example, fadeInDuration 605 gives the key
            // card_back_605.
            key = Intrinsics.stringPlus("card_back_",
                    TableBackgroundDrawer.fadeInDuration);
        }

        BitmapCache cache = ImageCacheUtil.getBitmapCache();
        bitmap = cache.get(key);

        if (bitmap == null) {
            InputStream stream = null;
            try {
                // The ID is resolved inside the try block, so any failure in the lookup or in
                // opening the stream also ends in the placeholder path below.
                int resId = getCardResource(suit, rank);
                Resources res = context.getResources();

                // The drawable is opened as a raw stream so that it can be decoded with the custom
                // options below instead of through the drawable loader.
                stream = res.openRawResource(resId);

                if (stream != null) {
                    BitmapFactory.Options options = new
                            BitmapFactory.Options();
                    // One byte per pixel keeps the cached cards small. The decoder may still use
                    // another config if the image cannot be held as ALPHA_8.
                    options.inPreferredConfig = Bitmap
                            .Config.ALPHA_8;

                    // The two-pass path runs only when the cache reports reusable bitmaps.
                    // Otherwise the decode goes straight to a fresh allocation.
                    if (cache.hasReusableBitmaps()) {
                        // A bounds-only pass reads just the image header and fills outWidth and
                        // outHeight without allocating pixels. inSampleSize 1 makes those the full
                        // decode size, which a reuse candidate has to fit.
                        options.inJustDecodeBounds = true;
                        options.inSampleSize = 1;
                        BitmapFactory.decodeStream(stream,
                                null, options);

                        try {
                            // The bounds pass has already read from this stream, so it is closed
                            // here and a fresh stream is opened for the real decode below.
                            stream.close();
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }

                        // The options, now holding the decoded size and config, are passed to the
                        // cache so that it can return a bitmap matching them, or null if none
                        // fits.
                        Bitmap inBitmap = cache.takeReusableBitmap(options);
                        // Decoding into an existing bitmap requires a mutable target, and this
                        // also makes the new result mutable.
                        options.inMutable = true;

                        // With no matching candidate, inBitmap stays unset and the full decode
                        // allocates a new bitmap as usual.
                        if (inBitmap != null) {
                            options.inBitmap = inBitmap;
                        }
                    }

                    // The same options object was used for the bounds pass, so this flag must be
                    // reset or the second decode would again return no pixels.
                    options.inJustDecodeBounds = false;
                    // This reopen happens on both paths. When there are no reusable bitmaps, the
                    // stream opened above was never read, so it is closed before being replaced here.
                    try {
                        stream.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                    // Opening the stream a second time works because each openRawResource call
                    // starts a new stream at the beginning of the resource.
                    stream = res.openRawResource(resId);

                    if (stream != null) {
                        // If the supplied inBitmap cannot hold the image, decodeStream throws
                        // IllegalArgumentException. That is caught below and produces the uncached
                        // placeholder, so the card is retried on the next call.
                        bitmap = BitmapFactory.decodeStream(stream, null, options);

                        try {
                            stream.close();
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }
                    }
                }

                // Only a successful decode is cached. A null result from unreadable data is
                // returned as null and not stored.
                if (bitmap != null) {
                    cache.put(key, bitmap);
                }
            }
            catch (Exception e) {
                // The stream may still be open if the failure happened mid-decode, so it is closed
                // here before the placeholder is made.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }

                e.printStackTrace();
                // The 1 by 1 placeholder keeps callers from getting null after an exception. It
                // skips the cache, so it never hides the real image once decoding succeeds.
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

            }
        }

        // A cached bitmap may have been recycled since it was stored. Drawing a recycled bitmap
        // throws, so the stale entry is dropped first.
        if (bitmap != null && bitmap.isRecycled()) {
            cache.remove(key);
            // Once the entry is removed, the recursive call misses the cache and decodes afresh
            // with the same suit, rank and static field values.
            bitmap = this.loadCardBitmap(
                    context,
                    suit,
                    rank);
        }

        return bitmap;
    }

    /**
     * Loads the single card_sawa_winner image through the same cache, reuse and placeholder steps
     * as loadCardBitmap. The fixed key means it is decoded once and then served from the cache
     * until it is evicted or recycled.
     */
    public final Bitmap loadSawaBackBitmap(Context context) {
        Intrinsics.checkNotNullParameter((Object)context,
                "context");
        // The key does not depend on either TableBackgroundDrawer field, so this image stays the
        // same across card and back style changes.
        String key = "sawa_back";
        Bitmap bitmap = null;
        BitmapCache cache = ImageCacheUtil.getBitmapCache();
        bitmap = cache.get(key);
        if (bitmap == null) {
            InputStream stream = null;

            try {
                Resources res = context.getResources();
                // The drawable ID is fixed, so the only failure sources here are opening and
                // decoding the stream, both of which end in the placeholder path.
                stream = res.openRawResource(R
                        .drawable.card_sawa_winner);

                if (stream != null) {
                    Bitmap inBitmap;
                    BitmapFactory.Options options
                            = new BitmapFactory.Options();
                    options.inPreferredConfig
                            = Bitmap.Config.ALPHA_8;

                    // Bounds-only pass, as for cards, so that the cache can choose a reusable
                    // bitmap that fits the decoded size.
                    if (cache.hasReusableBitmaps()) {
                        options.inJustDecodeBounds = true;
                        options.inSampleSize = 1;
                        BitmapFactory.decodeStream(stream, null, options);

                        try {
                            stream.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }

                        inBitmap = cache.takeReusableBitmap(options);
                        options.inMutable = true;

                        if (inBitmap != null) {
                            options.inBitmap = inBitmap;
                        }
                    }

                    // The flag is reset after the bounds pass. The stream is then closed on either
                    // path: after a bounds read it is spent, and otherwise it is replaced unread.
                    options.inJustDecodeBounds = false;
                    try {
                        stream.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                    // A fresh stream starts from the beginning of the resource, which the real
                    // decode needs after the bounds pass.
                    stream = res.openRawResource(R
                            .drawable.card_sawa_winner);

                    if (stream != null) {
                        bitmap = BitmapFactory.decodeStream(stream, null, options);

                        try {
                            stream.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                    }
                }

                // Only a real decode is cached. A null decode result is returned without being
                // stored.
                if (bitmap != null) {
                    cache.put(key, bitmap);
                }
            } catch (Exception loadError) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }

                loadError.printStackTrace();
                // Same uncached 1 by 1 fallback as for cards, so a later call tries the decode
                // again.
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            }
        }

        // A recycled cached copy is dropped and the method calls itself once more, which then
        // decodes the image anew.
        if (bitmap != null && bitmap.isRecycled()) {
            cache.remove(key);
            bitmap = this.loadSawaBackBitmap(context);
        }

        return bitmap;
    }
}
