/*
 * Android service that runs one library sync as soon as it is created and shows a notification
 * while the sync runs. onCreate calls the injected presenter, which reports back through
 * onLibrarySynced or onLibrarySyncError. Either path tells the registered listeners, removes the
 * notification and stops the service. Clients in the same process bind through LocalBinder to get
 * the service instance, register listeners and check isRunning. onDestroy clears the listeners and
 * the running flag before the presenter releases its resources.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.audiencemedia.app2338.R;
import com.calnovo.app.deeplink.presentation.DeepLinkActivity;
import com.calnovo.sdk.base.presentation.utils.IntentUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class LibrarySyncService extends BaseLibrarySyncService implements LibrarySyncCallback {

    /**
     * Used by both notify and cancel, so the progress notification is replaced or removed rather
     * than duplicated.
     */
    private static final int PROGRESS_NOTIFICATION_ID = 10;
    /**
     * Opened through DeepLinkActivity when the notification is tapped.
     */
    private static final String DEEPLINK_LIBRARY = "calnovo://calnovo.com/library";

    @Inject LibrarySyncPresenter presenter;

    private IBinder binder = new LocalBinder();
    /**
     * Stays null until createProgressNotification runs, hence the null check in
     * dismissNotification.
     */
    private NotificationManager notifyManager;
    private OnSyncSuccessListener onSuccessListener;
    private OnSyncStartedListener onStartedListener;
    private OnSyncErrorListener onErrorListener;
    private OnSyncStoppedListener onStoppedListener;
    private boolean isRunning = false;

    private void dismissNotification() {
        if (notifyManager != null) {
            notifyManager.cancel(PROGRESS_NOTIFICATION_ID);
        }
    }

    /**
     * The started listener is told before the presenter call, and the notification is posted after
     * it.
     */
    private void syncLibrary() {
        if (onStartedListener != null) {
            onStartedListener.onSyncStarted();
        }

        isRunning = true;
        presenter.syncLibrary();
        createProgressNotification();
    }

    public void createProgressNotification() {
        notifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26; the channel ID here must match the one
        // given to NotificationCompat.Builder below, or the notification is not shown on those
        // versions.
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            NotificationChannel notificationChannel = new NotificationChannel("calnovo_channel", "calnovo", NotificationManager.IMPORTANCE_LOW);
            notifyManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent(this, DeepLinkActivity.class);
        intent.setData(Uri.parse(DEEPLINK_LIBRARY));

        // addNextIntentWithParentStack also adds the parent activities declared for
        // DeepLinkActivity, so Back from the opened screen goes up through them.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(intent);

        // Request code 0 with an update-current flag makes repeated calls reuse and refresh the
        // same PendingIntent.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, IntentUtils.INSTANCE.getFlagUpdateCurrent());

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,"calnovo_channel");
        notificationBuilder
                .setContentTitle(getString(R.string.syncing_library_notification_title))
                .setContentIntent(resultPendingIntent)
                .setContentText(getString(R.string.syncing_library_notification_message))
                .setSmallIcon(R.drawable.ic_stat_sync);

        notifyManager.notify(PROGRESS_NOTIFICATION_ID, notificationBuilder.build());
    }

    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Timber.d("Service onBind");
        return binder;
    }

    /**
     * onCreate runs once per service instance whether the service is bound or started, so the sync
     * runs once per service lifetime.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        syncLibrary();
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        onSuccessListener = null;
        onStartedListener = null;
        onErrorListener = null;
        onStoppedListener = null;

        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Listeners are told in a fixed order, error and then stopped, before the notification is
     * dismissed and the service stops itself.
     */
    @Override
    public void onLibrarySyncError() {
        if (onErrorListener != null) {
            onErrorListener.onSyncError();
        }

        if (onStoppedListener != null) {
            onStoppedListener.onSyncStopped();
        }

        dismissNotification();
        stopSelf();
    }

    @Override
    public void onLibrarySynced() {
        if (onSuccessListener != null) {
            onSuccessListener.onSyncSuccess();
        }

        if (onStoppedListener != null) {
            onStoppedListener.onSyncStopped();
        }

        dismissNotification();
        stopSelf();
    }

    public void setOnStoppedListener(OnSyncStoppedListener onStoppedListener) {
        this.onStoppedListener = onStoppedListener;
    }

    public void setOnSyncErrorListener(OnSyncErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public void setOnSyncStartedListener(OnSyncStartedListener onStartedListener) {
        this.onStartedListener = onStartedListener;
    }

    public void setOnSyncSuccessListener(OnSyncSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    /**
     * Does no work here, because the sync began in onCreate; START_STICKY asks the system to
     * recreate the service after it is killed, which runs onCreate and so starts a new sync.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    public interface OnSyncStartedListener {
        void onSyncStarted();
    }

    public interface OnSyncSuccessListener {
        void onSyncSuccess();
    }

    public interface OnSyncErrorListener {
        void onSyncError();
    }

    public interface OnSyncStoppedListener {
        void onSyncStopped();
    }

    /**
     * Returned by onBind; gives clients in the same process direct access to this service
     * instance.
     */
    public class LocalBinder extends Binder {
        public LibrarySyncService getService() {
            return LibrarySyncService.this;
        }
    }
}
