package app.translation;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvedor.amharicenglishtranslator.R;

import java.util.List;

public class TranslationHistoryAdapter extends BaseAdapter {
    public Context context;
    public List<HistoryEntry> translations = null;
    public LayoutInflater inflater = null;
    /**
     * The list is stored by reference, not copied, and may be null.
     */
    public TranslationHistoryAdapter(Context context, List<HistoryEntry> translations) {
        Log.d("MYAPP227", "START: TranslationHistoryAdapter");
        this.context = context;
        this.translations = translations;
        this.inflater = LayoutInflater.from(context);

        Log.d("MYAPP227", "FINISH: TranslationHistoryAdapter");
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Actually, we don't really need parent and convertView to inflate
// the views, but we will use the parent to allow Android to properly
// handle the view layout for us.
        View view = inflater.inflate(R.layout.row_translation_history, parent, false);
        // This is how you obtain a reference to the TextViews.
// These TextViews are created in the XML files we defined.
        TextView txtInputText = view.findViewById(R.id.inputText);
        TextView txtOutputText = view.findViewById(R.id.outputText);
        // check the position and assign the variable
        txtInputText.setText(translations.get(position).inputText);
        // The position is assumed to be valid; ListView only asks for positions below getCount().
        txtOutputText.setText(translations.get(position).outputText);

        return view;
    }

    // Without the getCount method, the ListView will not know the count, and
// thus will not load anything.
    @Override
    public int getCount() {
        try {
            // A null list throws here, and that becomes a count of 0, so the ListView shows
            // nothing.
            return translations.size();
        }
        catch (Exception e) {
            return 0;
        }
    }
}
