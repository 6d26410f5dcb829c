/*
 * Two string helpers. indexOfDot finds the first '.' from a start index. A case-sensitive search
 * of a String uses String.indexOf directly, while other input is scanned one position at a time up
 * to the length. The scan compares with regionMatches for Strings and char by char for other
 * CharSequences. substringAfterLastDot returns what follows the final '.', or the whole string
 * when it has none.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public class StringSearch extends StringsKtBase {
    // Index of the first '.' at or after i, or -1.
    public static final int indexOfDot(CharSequence charSequence, int i, boolean ignoreCase) {
        if (!ignoreCase && charSequence instanceof String) {
            i = ((String) charSequence).indexOf(".", i);
        } else {
            int length = charSequence.length();
            // The scan clamps a negative start to 0, and a start past the end makes the range
            // empty, so the result is -1.
            if (i < 0) {
                i = 0;
            }
            int length2 = charSequence.length();
            if (length > length2) {
                length = length2;
            }
            // IntRange is inclusive, so the last index tried equals the length; regionMatches and
            // the bounds check below reject that index instead of reading past the end.
            IntProgression indices = new IntRange(i, length);
            if (charSequence instanceof String) {
                int last = indices.getLast();
                int step = indices.getStep();
                // IntRange's step is 1, so only the first condition can hold; e.g. "a.b" from 0
                // tries index 0, then matches at 1.
                if (step > 0 && i <= last || step < 0 && last <= i) {
                    while (true) {
                        String str = (String) charSequence;
                        int length3 = ".".length();
                        // '.' has no case, so ignoreCase does not change the index found.
                        if (!ignoreCase ? ".".regionMatches(0, str, i, length3) : ".".regionMatches(ignoreCase, 0, str, i, length3)) {
                            return i;
                        }
                        if (i == last) {
                            break;
                        }
                        i += step;
                    }
                }
            } else {
                int last = indices.getLast();
                int step = indices.getStep();
                if (step > 0 && i <= last || step < 0 && last <= i) {
                    while (true) {
                        int length3 = ".".length();
                        boolean matched = false;
                        // Skips positions where the one-char pattern would not fit, leaving
                        // matched false.
                        if (i >= 0 && ".".length() - length3 >= 0 && i <= charSequence.length() - length3) {
                            matched = true;
                            for (int i2 = 0; i2 < length3; i2++) {
                                char charAt = ".".charAt(0 + i2);
                                char charAt2 = charSequence.charAt(i + i2);
                                boolean same;
                                if (charAt != charAt2) {
                                    if (ignoreCase) {
                                        char upperCase = Character.toUpperCase(charAt);
                                        char upperCase2 = Character.toUpperCase(charAt2);
                                        // Comparing both upper and lower case forms also matches
                                        // characters whose case mapping is not one-to-one.
                                        same = upperCase == upperCase2
                                                || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
                                    } else {
                                        same = false;
                                    }
                                } else {
                                    same = true;
                                }
                                if (!same) {
                                    matched = false;
                                    break;
                                }
                            }
                        }
                        if (matched) {
                            return i;
                        }
                        if (i == last) {
                            break;
                        }
                        i += step;
                    }
                }
            }
            i = -1;
        }
        return i;
    }

    public static String substringAfterLastDot(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // 46 is the char code of '.'. Searching from the last index covers the whole string, and
        // an empty string gives -1.
        int lastIndexOf = str.lastIndexOf(46, str.length() - 1);
        if (lastIndexOf != -1) {
            // e.g. "a.b.c" gives "c", and "abc." gives an empty string.
            return str.substring(lastIndexOf + 1, str.length());
        }
        return str;
    }
}
