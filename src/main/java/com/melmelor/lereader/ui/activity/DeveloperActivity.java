/*
 * In initBeforeViews, builds a developer screen that shows stored device ids and the message token
 * and copies them on tap. It also offers a debug switch, the current API host, a test notification
 * button, and editable API token and adid fields. Each editable control writes back to storage
 * through its own listener class. Stored values are loaded into the controls before those
 * listeners are attached. initView and initData do nothing.
 */
package com.melmelor.lereader.ui.activity;

import app.bitmap.ChannelCompat;

import app.binding.HashedKey;

import app.callbacks2.DispatchClickListener;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.ActivityDeveloperBinding;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.HostType;
import com.melmelor.lereader.util.SPUtils;

public class DeveloperActivity extends BaseActivity<ActivityDeveloperBinding, BaseViewModel> {
    @Override
    public final HashedKey getBindingConfig() {
        return new HashedKey(R.layout.activity_developer);
    }

    /**
     * This is the position in hosts of the shown host, taken from the DEV_HOST preference, or from
     * HostType.getType() when that is unset (-1).
     */
    public int hostIndex;

    @Override
    public final void initView() {
    }

    @Override
    public final void initBeforeViews() {
        String validString = SPUtils.getInstance().getString("oaid");
        String vaidString = SPUtils.getInstance().getString("vaid");
        String aaidString = SPUtils.getInstance().getString("aaid");
        StringBuilder ids = new StringBuilder();
        String message_token = SPUtils.getInstance().getString("message_token");
        // One id goes on each line, for example oaid:<value> and then vaid:<value>.
        ids.append("oaid:").append(validString)
                .append("\nvaid:").append(vaidString)
                .append("\naaid:").append(aaidString)
                .append("\nmessage_token:").append(message_token);
        binding.idsText.setText(ids.toString());
        binding.idsText.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            // The whole block is copied under the clip label oaid, not only the oaid value.
            ClipData clip = ClipData.newPlainText("oaid", ids.toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, getString(R.string.copy_down), Toast.LENGTH_SHORT).show();
        });

        boolean enable = SPUtils.getInstance().getBoolean("debug_enable");
        // The switch is set before its listener is attached, so loading the stored state does not
        // write it back.
        binding.debugSwitch.setChecked(enable);
        binding.debugSwitch.setOnCheckedChangeListener(new DebugCheckListener());
        // Array order fixes what each index means: 0 Dev, 1 Official, 2 Traditional, 3 PRE.
        String[] hosts = new String[]{
                HostType.Dev.getHost(),
                HostType.Official.getHost(),
                HostType.Traditional.getHost(),
                HostType.PRE.getHost(),
        };
        hostIndex = SPUtils.getInstance().getInt("DEV_HOST", -1);
        if (hostIndex < 0) {
            hostIndex = HostType.getType();
        }
        // hostIndex must be 0 to 3, whichever source it came from.
        binding.hostText.setText(hosts[hostIndex]);

        binding.hostButton.setOnClickListener(new DispatchClickListener(0, this, hosts));
        // setOnClickListener makes a view clickable, so this call must follow it for the button to
        // end up not clickable.
        binding.hostButton.setClickable(false);

        binding.notifyButton.setOnClickListener(view -> {
            {
                Intent intent = new Intent();
                intent.setAction("com.melmelor.lereader.main");
                intent.putExtra("target", "charge");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // FLAG_ONE_SHOT lets the intent be sent only once; FLAG_IMMUTABLE is the
                // mutability flag that Android 12 and later require.
                PendingIntent intent1 = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                String title = getString(R.string.app_name);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "lereader_notifications_id")
                        .setSmallIcon(R.mipmap.ic_notification_small)
                        .setColor(getResources().getColor(R.color.purple_500))
                        .setContentTitle("tttttt")
                        .setContentText("tttttt")
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(intent1);
                NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
                // Channels exist only from API 26, and older versions ignore the channel id passed
                // to the builder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(ChannelCompat.createNotificationsChannel());
                }
                // The fixed id DEFAULT_VALUE (0) makes each tap replace the earlier test
                // notification instead of adding another.
                notificationManager.notify(DEFAULT_VALUE, builder.build());
            }
        });

        binding.noOpButton1.setOnClickListener(new NoOpClickListener1());

        binding.noOpButton2.setOnClickListener(new NoOpClickListener2());

        binding.noOpButton3.setOnClickListener(new NoOpClickListener3());

        // Text is filled in before each watcher is added, so loading the fields does not save them
        // again.
        binding.tokenEdit.setText(User.getApiToken());
        binding.tokenEdit.addTextChangedListener(new ApiTokenWatcher());

        binding.adidEdit.setText(SPUtils.getInstance().getString("google_adid"));

        binding.adidEdit.addTextChangedListener(new GoogleAdidWatcher());
    }

    @Override
    public final void initData() {

    }

    public final static int DEFAULT_VALUE = 0;

}
