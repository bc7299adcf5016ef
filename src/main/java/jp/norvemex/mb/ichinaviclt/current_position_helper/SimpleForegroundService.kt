/*
 * Runs a foreground service that holds a partial wake lock, with a notification built from the
 * start intent's extras. onStartCommand branches on the intent action. The start action acquires a
 * time-limited wake lock, creates a low-importance channel, builds the notification and moves the
 * service to the foreground. The stop action, a null intent or a missing action removes the
 * notification and stops the service. The wakeLock field is shared with onDestroy, which releases
 * it. Returning START_NOT_STICKY means the system does not recreate the service after killing it.
 */
package jp.norvemex.mb.ichinaviclt.current_position_helper

import androidx.core.app.ServiceCompat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.PowerManager

import androidx.core.app.NotificationCompat

class SimpleForegroundService : Service() {

    companion object {
        // 引数はサービスIDで任意の値
        private const val NOTIFICATION_ID = 1

        private const val ACTION_START_FOREGROUND_SERVICE = "jp.norvemex.mb.ichinaviclt.foreground_service.action.startforeground"
        private const val ACTION_STOP_FOREGROUND_SERVICE = "jp.norvemex.mb.ichinaviclt.foreground_service.action.stopforeground"

        private const val NOTIFICATION_CHANNEL_ID = "foreground_service_channel_id"
        private const val NOTIFICATION_CHANNEL_NAME = "通知の表示"
    }

    /**
     * Holds the lock from the latest start action and stays null until the first start.
     */
    var wakeLock: PowerManager.WakeLock? = null

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        wakeLock?.release()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.action != null) {
            String.format("onStartCommand: %s", intent.action)
            when (intent.action) {
                ACTION_START_FOREGROUND_SERVICE -> {
                    // スリープ抑制のためのWakeLockを取得
                    val powerManager = this.getSystemService(POWER_SERVICE) as PowerManager
                    val wakeLock = powerManager.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK, "CurrentPositionHelperPlugin::WakelockTag"
                    )
                    // 10 * 60 * 1000L is 600,000 ms, so the lock lapses by itself after ten
                    // minutes even if it is never released.
                    wakeLock.acquire(10 * 60 * 1000L)
                    // Kept in the field so that onDestroy can release it; a lock from an earlier
                    // start is released first.
                    this.wakeLock?.release()
                    this.wakeLock = wakeLock

                    // The start action needs extras, because the !! below throws a
                    // NullPointerException when the intent carries none.
                    val extras = intent.extras

                    val sdkVersion = Build.VERSION.SDK_INT

                    // Android8以上、通知の表示のための設定
                    val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
                    channel.setShowBadge(false)
                    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Running this on every start does not duplicate the channel, because a
                    // channel with an existing ID is kept.
                    notificationManager.createNotificationChannel(channel)

                    // Extraから通知の表示情報を取得
                    val iconName = extras!!.getString("icon")
                    // アイコンのリソースIDを取得
                    val resources = applicationContext.resources
                    // Looks up a drawable in this app's package by the name from the "icon" extra.
                    // It returns 0 when no drawable has that name.
                    val icon = resources.getIdentifier(iconName, "drawable", applicationContext.packageName)
                    val title = extras.getString("title")
                    val content = extras.getString("content")
                    val subtext = extras.getString("subtext")

                    // getInt yields 0 when the "foregroundServiceType" key is missing.
                    val foregroundServiceType = extras.getInt("foregroundServiceType")

                    String.format(
                        "icon : %d, title : %s, content : %s, subtext : %s, foregroundServiceType : %d",
                        icon, title, content, subtext, foregroundServiceType
                    )

                    // 通知のセットアップ
                    val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    builder.setSmallIcon(icon)
                    builder.setContentTitle(title)
                    builder.setContentText(content)
                    // The sub text is added only when non-empty, so an empty string leaves the
                    // notification without one.
                    if (subtext != null && subtext.isNotEmpty()) {
                        builder.setSubText(extras.getString("subtext"))
                    }

                    // Only API 34 and above pass the foreground service type from the extras and
                    // catch start failures. Earlier releases start with NOTIFICATION_ID and no
                    // type.
                    if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // From API 34 on, an exception from this start stops the service, which
                        // releases its wake lock.
                        try {
                            ServiceCompat.startForeground(
                                this,
                                builder.build(),
                                foregroundServiceType
                            )
                        } catch (e: Exception) {
                            stopSelf()
                        }
                    } else {
                        // API 33 以前通知を表示してサービスを開始する
                        startForeground(NOTIFICATION_ID, builder.build())
                    }
                }
                ACTION_STOP_FOREGROUND_SERVICE -> {
                    // Passing true also removes the notification before the service stops itself.
                    stopForeground(true)
                    stopSelf()
                }
            }
        } else {
            // A null intent, or one with no action, is handled the same way as the stop action.
            stopForeground(true)
            stopSelf()
        }


        return START_NOT_STICKY
    }


    /**
     * The system calls this when the time limit of the service's foreground type runs out.
     * stopSelf ends the service, and onDestroy then releases the wake lock.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        "Timeout occurred. Reason : $startId, Timeout : $fgsType"
        stopSelf()
    }

}
