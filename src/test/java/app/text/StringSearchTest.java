/*
 * Pins the dot helpers of StringSearch on short strings. indexOfDot is checked for String and
 * StringBuilder input and for both flag values.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringSearchTest {
    @Test
    public void indexOfDotFindsTheFirstDotAtOrAfterTheStart() {
        // In "a.b.c" the dots sit at 1 and 3, so a start of 2 finds 3.
        assertEquals(3, StringSearch.indexOfDot("a.b.c", 2, false));
        assertEquals(3, StringSearch.indexOfDot("a.b.c", 2, true));
        assertEquals(1, StringSearch.indexOfDot(new StringBuilder("a.b.c"), 0, false));
        assertEquals(3, StringSearch.indexOfDot(new StringBuilder("a.b.c"), 2, true));
        // From 4 only "c" remains, so no dot is found and the result is -1.
        assertEquals(-1, StringSearch.indexOfDot("a.b.c", 4, true));
        assertEquals(-1, StringSearch.indexOfDot(new StringBuilder("a.b.c"), 4, false));
        // A negative start searches from 0, giving the dot at 1.
        assertEquals(1, StringSearch.indexOfDot("a.b", -5, true));
        assertEquals(1, StringSearch.indexOfDot(new StringBuilder("a.b"), -5, false));
    }

    @Test
    public void substringAfterLastDotTakesTheLastPart() {
        assertEquals("c", StringSearch.substringAfterLastDot("a.b.c"));
        // A trailing dot gives the empty string.
        assertEquals("", StringSearch.substringAfterLastDot("a."));
        // With no dot, the whole text is returned.
        assertEquals("name", StringSearch.substringAfterLastDot("name"));
    }
}
