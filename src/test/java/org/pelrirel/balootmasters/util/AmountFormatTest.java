package org.pelrirel.balootmasters.util;

import static org.junit.Assert.assertEquals;

import java.text.Bidi;

import org.junit.Test;

/** An amount keeps its digits' order on an Arabic screen: 5 000 reads "5 000" there too, not "000 5". */
public class AmountFormatTest {
    @Test
    public void anAmountIsOneRunOfDigitsInRightToLeftText() {
        String amount = NumberUtil.INSTANCE.formatNumber(5000);

        assertEquals("5000", amount.replaceAll("\\D", ""));
        assertEquals(1, new Bidi(amount, Bidi.DIRECTION_RIGHT_TO_LEFT).getRunCount());
    }
}
