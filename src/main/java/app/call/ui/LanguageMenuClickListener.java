/*
 * Menu item ids are treated as one-based positions in the activity's languages array, so the item
 * with id 3 selects languages[2].
 */
package app.call.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.prireza.testing.sassymqtest.dataclasses.language;
import com.prireza.tmu.MainActivity;

// Sets selectedLanguageIndex, updates button text/icon, and updates the participant language when the user client exists
public class LanguageMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;
    public LanguageMenuClickListener(MainActivity act) { this.activity = act; }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        // An id of 0 gives index -1, and an id past the array length gives an index out of range;
        // both make the array access throw.
        Integer index = itemId - 1;
        language lang = activity.languages[index.intValue()];

        activity.selectedLanguageIndex = index;
        activity.guestLanguageButton.setText(lang.getname());
        activity.chatLanguageButton.setBackground(activity.getDrawable(lang.getIconResourceId()));

        // Without a user client only local state and buttons change; the participant language
        // update is skipped.
        if (activity.userClient != null) {
            MainActivity.updateParticipantLanguage(activity, false);
        }
        // Returning false tells PopupMenu the click was not consumed.
        return false;
    }
}
