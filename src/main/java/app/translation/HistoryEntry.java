/*
 * Plain data holder for one translation row, with an id, both texts and language codes, a favorite
 * flag and a creation time.
 */
package app.translation;

/** A class for a translation */
public class HistoryEntry {
    /**
     * Stays 0 in the two constructors without an id; the DAO insert maps 0 to NULL.
     */
    public long id;

    public String inputText;
    public String inputLang;
    public String outputText;
    public String outputLang;
    public boolean isFavorite;
    /**
     * Milliseconds since the epoch from System.currentTimeMillis(); the DAO sorts on it, newest
     * first.
     */
    public long createdAt;

    /**
     * Full constructor used by the DAO when rebuilding rows from a query.
     */
    public HistoryEntry(long id, String inputText, String inputLang, String outputText, String outputLang, boolean isFavorite, long createdAt) {
        this.id = id;
        this.inputText = inputText;
        this.inputLang = inputLang;
        this.outputText = outputText;
        this.outputLang = outputLang;
        this.isFavorite = isFavorite;
        this.createdAt = createdAt;
    }

    public HistoryEntry(String inputText, String inputLang, String outputText, String outputLang) {
        this.inputText = inputText;
        this.inputLang = inputLang;
        this.outputText = outputText;
        this.outputLang = outputLang;
        this.isFavorite = false;
        this.createdAt = System.currentTimeMillis();
    }

    public HistoryEntry(String inputText, String inputLang, String outputText, String outputLang, boolean isFavorite) {
        this.inputText = inputText;
        this.inputLang = inputLang;
        this.outputText = outputText;
        this.outputLang = outputLang;
        this.isFavorite = isFavorite;
        this.createdAt = System.currentTimeMillis();
    }
}
