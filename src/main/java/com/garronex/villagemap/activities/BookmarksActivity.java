/*
 * Shows saved bookmarks in a list, opening DetailActivity on tap and asking to delete on long
 * press. The base activity's onCreate calls initUi before setUi, so the views are bound before
 * setUi wires the listeners and loads the data. Bookmarks are read from SharedPreferenceUtils only
 * once, on the first refresh, into a list that is also handed to the adapter. A deletion removes
 * the item from that list, writes the remaining list back, and then asks the adapter to redraw.
 * Swipe-to-refresh runs the same refresh path.
 */
package com.garronex.villagemap.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.transition.Explode;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garronex.villagemap.R;
import com.garronex.villagemap.adapters.BookmarksAdapter;
import com.garronex.villagemap.models.Bookmark;
import com.garronex.villagemap.utils.SharedPreferenceUtils;

import java.util.List;
import java.util.Objects;

/**
 * Lets user to view and delete saved bookmarks.
 */
public class BookmarksActivity extends BaseActivity {

  private LinearLayout emptyList;
  /**
   * Filled on the first refreshBookmarks call and passed to the adapter; deletions change and save
   * this same list.
   */
  private List<Bookmark> bookmarks;
  private BookmarksAdapter adapter;
  private SwipeRefreshLayout swipeRefreshLayout;
  private ListView listView;

  @Override protected void initUi() {
    listView = findViewById(R.id.list_view);
    emptyList = findViewById(R.id.empty_list);
    swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
  }

  @Override protected void setUi(Bundle savedInstanceState) {
    configureTransitions();
    configureToolbar();
    swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    swipeRefreshLayout.setOnRefreshListener(this::refreshBookmarks);
    // The empty_list layout replaces the list whenever the adapter reports no items.
    listView.setEmptyView(emptyList);
    listView.setOnItemClickListener((parent, view, position, id) -> {
      Bookmark bookmark = adapter.getItem(position);
      // The NAME and URI extras carry the tapped bookmark's title and link to DetailActivity.
      startActivity(new Intent(BookmarksActivity.this, DetailActivity.class).putExtra("NAME",
          bookmark.getWebTitle()).putExtra("URI", bookmark.getWebLink()));
      overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    });

    listView.setOnItemLongClickListener((parent, view, position, id) -> {
      Bookmark bookmark = adapter.getItem(position);
      deleteBookmark(bookmark);
      // Returning true consumes the long press, so the tap listener does not also fire.
      return true;
    });

    refreshBookmarks();
  }

  private void configureTransitions() {
    // Directing transitions to be used by current activity.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setExitTransition(new Explode());
      getWindow().setEnterTransition(new Explode());
    }
  }

  private void configureToolbar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    // Fails fast if setSupportActionBar left no action bar.
    Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.bookmark_title);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
    toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
  }

  /**
   * Builds a new {@link AlertDialog.Builder} and shows it.
   *
   * @param bookmark Bookmark which is to be deleted.
   */
  private void deleteBookmark(final Bookmark bookmark) {
    new AlertDialog.Builder(this).setTitle(R.string.delete_bookmark)
        .setMessage(R.string.delete_bookmark_confirmation)
        .setPositiveButton(R.string.yes, (dialog, which) -> {
          // Only the in-memory list changes here; the save on the next line makes the deletion
          // persist.
          bookmarks.remove(bookmark);
          SharedPreferenceUtils.getInstance().saveBookmarks(bookmarks);
          refreshBookmarks();
          dialog.dismiss();
        })
        .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
        .show();
  }

  private void refreshBookmarks() {
    // The first call, from setUi, loads from storage and attaches the adapter; later calls redraw
    // from the in-memory list without reading storage again.
    if (adapter == null) {
      bookmarks = SharedPreferenceUtils.getInstance().getBookmarks();
      adapter = new BookmarksAdapter(bookmarks);
      listView.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }
    // Stops the spinner whether the refresh came from a swipe or from code.
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override protected int getContentView() {
    return R.layout.activity_bookmark;
  }
}
