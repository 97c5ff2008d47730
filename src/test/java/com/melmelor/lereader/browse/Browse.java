package com.melmelor.lereader.browse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;

/** Small finders shared by the browse tests. */
final class Browse {
    private Browse() {
    }

    /** The shown fragment of the given type in the activity, or null. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isResumed()) return (T) f;
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The list row that holds the given view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The detail page of a book, opened the way the reader catalog and web pages open it. */
    static Intent detailIntent(int bookId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), com.melmelor.lereader.ui.activity.FragmentActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("fragmenttag", "DetailFragment");
        return intent;
    }
}
