package app.translation.ui.fragment;

import androidx.fragment.app.Fragment;

/** The fragment ListActivity places in its container; the list itself is ListActivity's own. */
public class HistoryFragment extends Fragment {
}
