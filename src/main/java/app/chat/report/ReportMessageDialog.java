/*
 * Shows a dialog with one chat message (sender name, text and formatted time) and a single action
 * button that either reports or deletes that message. The static factory builds the dialog,
 * resolves its title and stores the message, mode and chat id in plain fields. setupContent fills
 * the views from those fields, and onButtonClicked turns a press on the action button into a
 * ReportOutData sent to onButtonClickListener. The dialog is dismissed after any handled click.
 */
package app.chat.report;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.Directions;
import app.ui.base.BaseDialogFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.util.helpers.AppUtils;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.ChatMessage;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.util.NumberUtil;

public final class ReportMessageDialog extends BaseDialogFragment {

    /**
     * Defaults to "0" until newInstance overwrites it. The value is copied into every
     * ReportOutData this dialog emits.
     */
    public String chatId = "0";
    /**
     * Set directly by newInstance rather than through the arguments Bundle. The dialog null-checks
     * it everywhere, so a missing message shows empty text and emits nothing.
     */
    public ChatMessage chatMessage;
    public boolean isDeleteMessage;

    @Override
    public void setupContent(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        ((TextView) view.findViewById(R.id.user_name)).setText(chatMessage == null ? null : chatMessage.getUserName());
        ((TextView) view.findViewById(R.id.message)).setText(chatMessage == null ? null : chatMessage.getMessage());
        ((TextView) view.findViewById(R.id.time)).setText(NumberUtil.INSTANCE.formatDateTime((chatMessage == null ? 0L : chatMessage.getTimeStamp()) * 1000L));

        BLTImageButton reportButton = (BLTImageButton) view.findViewById(R.id.report_btn);
        // The icon and the label below both switch on isDeleteMessage, so the same layout serves
        // both delete and report mode.
        reportButton.setImageResource(isDeleteMessage ? R.drawable.delete_icon : R.drawable.icon_report);
        reportButton.setOnClickListener(this);

        ((TextView) view.findViewById(R.id.report_text)).setText(Directions.localize(this, isDeleteMessage ? "delete" : "report"));

        BLTButton closeButton = (BLTButton) view.findViewById(R.id.close);
        closeButton.setText(Directions.localize(this, "close"));
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onButtonClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");

        // ReportOutData rejects a null messageKey, so without a key nothing is emitted and the
        // click only dismisses the dialog.
        String messageKey = chatMessage == null ? null : chatMessage.getMessageKey();
        if (messageKey != null && v.getId() == R.id.report_btn) {
            if (isDeleteMessage) {
                if (onButtonClickListener != null) {
                    // Delete mode uses the five-argument constructor, which records no sender id.
                    onButtonClickListener.invoke(v.getId(), new ReportOutData(true, chatId, messageKey, null, 8));
                }
            } else {
                if (onButtonClickListener != null) {
                    // Report mode also carries the sender's user id, which may be null.
                    onButtonClickListener.invoke(v.getId(), new ReportOutData(false, chatId, messageKey, chatMessage == null ? null : chatMessage.getUserId()));
                }
            }
        }
        // Reached for every click, including the close button and a report press without a message
        // key.
        dismissSafely();
    }

    public static final ReportMessageDialog newInstance(
            ChatMessage chatMessage,
            boolean isDeleteMessage,
            String chatId
    ) {
        Intrinsics.checkNotNullParameter(chatMessage, "chatMessage");
        Intrinsics.checkNotNullParameter(chatId, "chatId");

        ReportMessageDialog dialog = new ReportMessageDialog();

        Bundle args = new Bundle();

        // Resolve the localized dialog title, falling back to the plain key
        String text = "message";
        // The lookup key is "Common.message".
        String title = Intrinsics.stringPlus("Common.", text);
        String localizedTitle;
        Localizer localizer = Localizer.instance;
        // Outcomes: with no Localizer the title ends as "message"; a key missing from the map logs
        // an error and also yields "message"; a null map logs an error and yields the raw key
        // "Common.message".
        if (localizer == null) {
            localizedTitle = null;
        } else {
            TranslationBundle translations = localizer.currentLocale;
            Map<String, String> strings;
            if (translations != null && (strings = translations.translations) != null) {
                if (strings.containsKey(title)) {
                    localizedTitle = strings.get(title);
                } else {
                    AppUtils.logErrorConcat(title, " not found in current locale", "Localizer");
                    localizedTitle = "";
                }
            } else {
                Log.e("Localizer", "The string map is null");
                localizedTitle = title;
                if (localizedTitle == null) {
                    localizedTitle = "";
                }
            }
        }
        // Any null or blank result falls back to the bare text "message".
        if (localizedTitle == null || StringsKt.isBlank(localizedTitle))
            localizedTitle = text;

        // Puts the resolved title and the report_message_dialog layout id into args under the
        // key_title and key_layout names passed here.
        AppUtils.putStringAndInt(localizedTitle, "title", args, "key_title", localizedTitle, "key_layout",
                R.layout.report_message_dialog);

        args.putBoolean("info_header_dialog", true);

        dialog.chatId = chatId;
        dialog.chatMessage = chatMessage;
        dialog.isDeleteMessage = isDeleteMessage;

        dialog.setArguments(args);
        return dialog;
    }

    public static final class ReportOutData {

        public final String chatId;
        public final boolean isDeleteMessage;
        public final String messageKey;
        public final String messageSenderId;

        /**
         * Fails fast on a null chatId or messageKey; messageSenderId may be null.
         */
        public ReportOutData(boolean isDeleteMessage, String chatId, String messageKey, String messageSenderId) {
            Intrinsics.checkNotNullParameter(chatId, "chatId");
            Intrinsics.checkNotNullParameter(messageKey, "messageKey");

            this.isDeleteMessage = isDeleteMessage;
            this.chatId = chatId;
            this.messageKey = messageKey;
            this.messageSenderId = messageSenderId;
        }

        /**
         * Always stores a null messageSenderId, whatever the fourth and fifth arguments are.
         */
        public ReportOutData(boolean isDeleteMessage, String chatId, String messageKey, String messageSenderId, int i) {
            Intrinsics.checkNotNullParameter(chatId, "chatId");
            Intrinsics.checkNotNullParameter(messageKey, "messageKey");

            this.isDeleteMessage = isDeleteMessage;
            this.chatId = chatId;
            this.messageKey = messageKey;
            this.messageSenderId = null;
        }

        @Override
        public boolean equals(Object other) {
            // Compares all four fields. Two delete-mode results for the same chat and key are
            // equal.
            if (this == other) return true;
            if (!(other instanceof ReportOutData)) return false;
            ReportOutData otherData = (ReportOutData) other;
            if (this.isDeleteMessage != otherData.isDeleteMessage) return false;
            if (!Intrinsics.areEqual(this.chatId, otherData.chatId)) return false;
            if (!Intrinsics.areEqual(this.messageKey, otherData.messageKey)) return false;
            if (!Intrinsics.areEqual(this.messageSenderId, otherData.messageSenderId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Adds the sender id's hash (0 when null) to a value that AppUtils.hashMix combines
            // from the key, the chat id and the delete flag.
            return (this.messageSenderId == null ? 0 : this.messageSenderId.hashCode()) +
                    AppUtils.hashMix(this.messageKey, AppUtils.hashMix(this.chatId, (this.isDeleteMessage ? 1 : 0) * 31, 31), 31);
        }

        @Override
        public String toString() {
            // Produces text such as ReportOutData(isDeleteMessage=true, chatId=0, messageKey=k,
            // messageSenderId=null).
            StringBuilder sb = AppUtils.newBuilderFromString("ReportOutData(isDeleteMessage=");
            sb.append(this.isDeleteMessage);
            sb.append(", chatId=");
            sb.append(this.chatId);
            sb.append(", messageKey=");
            sb.append(this.messageKey);
            sb.append(", messageSenderId=");
            return AppUtils.appendStringCharObject(sb, this.messageSenderId, ')');
        }

    }

}
