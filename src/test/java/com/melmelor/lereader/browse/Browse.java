package com.melmelor.lereader.browse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;


/** Small finders shared by the browse tests. */
final class Browse {
    private Browse() {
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
