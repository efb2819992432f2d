/*
 * Handles the popup menu: any item opens the privacy options form, which reports back through the
 * activity's consent listener, and the click counts as handled.
 */
package stickers;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.taltalio.akeed.StickerPackListActivity;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final StickerPackListActivity activity;

    public MenuItemClickListener(StickerPackListActivity activity) { this.activity = activity; }

    @Override public boolean onMenuItemClick(MenuItem item) {
        activity.consentManager.showPrivacyOptionsForm(activity, activity.updateListener);
        return true;
    }
}
