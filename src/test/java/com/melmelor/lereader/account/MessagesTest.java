package com.melmelor.lereader.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.MyNavHostFragment;

import com.google.gson.JsonObject;
import com.melmelor.lereader.R;
import com.melmelor.lereader.ui.fragment.EditNikeNameFragment;
import com.melmelor.lereader.ui.fragment.MessageCenterFragment;

import org.junit.Test;

/** Screens no option of the app reaches: opened on the app's own nav host, as its navigation would. */
public class MessagesTest extends Screens {
    static JsonObject notice() throws Exception {
        return data("message_center", "nav_type", "1", "page", "1", "page_size", "10").getAsJsonArray().get(0).getAsJsonObject();
    }

    // The message centre lists the welcome notice from message_center; tapping it marks it read and clears the tab's count.
    @Test
    public void messageCentreMarksNoticeRead() throws Exception {
        Activity main = startMain();
        // Profile's message-centre step (its option list has no such row).
        profile(main).navigateTo(R.id.action_to_message_center);
        settle(1500);
        MessageCenterFragment centre = find(main, MessageCenterFragment.class);
        assertEquals("1", centre.binding.tabFirst.tabSubtitle.getText().toString());
        row(main, notice().get("title").getAsString());
        assertTrue(calls().contains("/read_message"));
        assertEquals(1, notice().get("is_read").getAsInt());
        assertEquals(View.GONE, centre.binding.tabFirst.tabSubtitle.getVisibility());
    }

    // The nickname screen shows the user's name; a new one goes out with set_base_userinfo, the backend keeps it, the screen closes.
    @Test
    public void nicknameIsSaved() throws Exception {
        Activity main = startMain();
        NavController nav = MyNavHostFragment.findNavController(profile(main));
        FragmentNavigator.Destination screen = nav.getNavigatorProvider().getNavigator(FragmentNavigator.class).createDestination();
        screen.setId(View.generateViewId());
        screen.setClassName(EditNikeNameFragment.class.getName());
        nav.getGraph().addDestination(screen);
        nav.navigate(screen.getId());
        settle(1000);
        EditNikeNameFragment edit = find(main, EditNikeNameFragment.class);
        assertEquals(data("get_user_info").getAsJsonObject().get("nickname").getAsString(), edit.binding.nicknameInput.getText().toString());
        edit.binding.nicknameInput.setText("Night Owl");
        click(edit.binding.rootLayout);
        assertEquals("Night Owl", data("get_user_info").getAsJsonObject().get("nickname").getAsString());
        assertNotEquals(screen.getId(), nav.getCurrentDestination().getId());
    }
}
