/*
 * Declares storing one history entry and reading favorite and non-favorite entries back as two
 * separate lists.
 */
package app.translation;

import java.util.List;

/** Data access for the translationHistory table; TranslationHistoryDaoImpl implements it. */
public interface HistoryDao {
    void insert(HistoryEntry entry);

    List<HistoryEntry> getNonFavorites();

    List<HistoryEntry> getFavorites();
}
