package app.text;

/**
 * Base class of StringSearch.
 */
public class StringsKtBase {
}
