/*
 * Holds a label and an int value for an entry of item type 2. It also offers static helpers that
 * test single digits of an int code. pickMatch tries one group of candidates through
 * matchesLeadingDigit in a fixed order and returns the first hit, or the fallback when none
 * matches.
 */
package com.belvelia.app.act.hearts.vo;

public class Suffix implements DynamicItem {

    private String label;

    private int value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    // Returns the first candidate of the chosen group that matches code, or republic if none does.
    public static int pickMatch(final int code, final int choose, final int republic) {

        int b = republic;

        // Only ONE and TWO are handled. Any other choose value, including NONE and THREE, returns
        // republic unchanged.
        switch (choose) {

            case Suffix.Constants.ONE: {

                // Every candidate here is one digit long, so only the last digit of code is
                // tested. pickMatch(42, ONE, 9) returns 2, while 44 matches nothing and returns 9.
                if (matchesLeadingDigit(code, 0)) {

                    b = 0;

                } else if (matchesLeadingDigit(code, 1)) {

                    b = 1;

                } else if (matchesLeadingDigit(code, 2)) {

                    b = 2;

                } else if (matchesLeadingDigit(code, 3)) {

                    b = 3;
                }

                break;
            }

            case Suffix.Constants.TWO: {

                // Both candidates are two digits long, so the second-to-last digit of code is
                // compared with '1', then '2'. 315 returns 10, and any one-digit code returns
                // republic.
                if (matchesLeadingDigit(code, 10)) {

                    b = 10;

                } else if (matchesLeadingDigit(code, 20)) {

                    b = 20;
                }

                break;
            }

        }

        return b;
    }

    // Compares the digit of code that sits as far from the end as target is long
    // with the first digit of target.
    public static boolean matchesLeadingDigit(int code, int target) {

        final String phoneCode = Integer.toString(code);
        final String targetCode = Integer.toString(target);

        // Example: code 315 and target 10 give offset 1, so '1' is compared with '1' and the
        // result is true. A target longer than the code gives a negative offset and false.
        int offset = phoneCode.length() - targetCode.length();

        return (offset >= 0 && (phoneCode.charAt(offset) == targetCode.charAt(0)));
    }

    public static class Constants {

        public static final int NONE = 0;

        public static final int ONE = 1;

        public static final int TWO = 2;

        public static final int THREE = 3;

        public static final int TEN = 10;

        public static final int TWENTY = 20;
    }
}
