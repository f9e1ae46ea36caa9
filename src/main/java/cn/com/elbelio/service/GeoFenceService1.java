/*
 * Keeps circular geofences around one point for clients that bind to this service, built from a
 * fence-detail object. onBind hands out a GeoBinder whose addFence first removes all current
 * fences: those on the client made in onCreate and those on every client kept in fenceClients. It
 * then, if the object asks for fences, fills the shared centerPoint from its parsed lat/lon text.
 * It adds a separate client for each enabled switch: an exit trigger at the leave distance and an
 * entry trigger at the arrive distance. Fence events from each client are delivered as broadcasts
 * to the binder's receiver.
 */
package cn.com.elbelio.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

import cn.com.elbelio.bean.res.FenceDetailRes;
import cn.com.elbelio.receiver.GeoFenceReceiver;
import cn.com.privemex.util.LogPet;

import com.amap.api.fence.GeoFenceClient;
import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建电子围栏并监听电子围栏
 */
public class GeoFenceService1 extends Service {

    /**
     * Created in onCreate; no fence is added through it in this class, it is only cleared in
     * removeAllFence.
     */
    GeoFenceClient geoFenceClient;

    /**
     * One instance is reused across addFence calls and passed to both fences, so each call
     * overwrites the previous coordinates.
     */
    DPoint centerPoint = new DPoint();

    /**
     * One client per added fence; cleared after every removal, so it holds only the fences from
     * the latest addFence.
     */
    final List<GeoFenceClient> fenceClients = new ArrayList<>();


    @Override
    public void onCreate() {
        super.onCreate();
        geoFenceClient = new GeoFenceClient(getApplicationContext());

    }

    @Override
    public IBinder onBind(Intent intent) {
        return new GeoBinder();
    }

    public class GeoBinder extends Binder {
        GeoFenceReceiver mGeoFenceReceiver = new GeoFenceReceiver();

        //根据events添加围栏
        public void addFence(FenceDetailRes events) {
            // Removal runs before the needAddGeoFence check, so a call that needs no fences still
            // clears the earlier ones.
            removeAllFence();
            if (!events.needAddGeoFence())
                return;

            // Double.parseDouble throws NumberFormatException on non-numeric text and
            // NullPointerException on null, and either escapes addFence after the old fences are
            // already removed.
            centerPoint.setLatitude(Double.parseDouble(events.getLat()));
            centerPoint.setLongitude(Double.parseDouble(events.getLon()));
            if (events.leaveSwitch()) {
                LogPet.Companion.e("leaveDis" + events.leaveDistance());
                addGeoFence(GeoFenceClient.GEOFENCE_OUT, centerPoint, events.leaveDistance(), "leave");
            }

            if (events.arriveSwitch()) {
                addGeoFence(GeoFenceClient.GEOFENCE_IN, centerPoint, events.arriveDistance(), "arrive");
            }

        }

        //添加围栏
        private void addGeoFence(int geoActivateAction, DPoint centerPoint, //这俩表示添加的是圆形围栏
                                 float radius, final String customId) {
            // Each fence gets its own client because a client holds one activate action; with both
            // switches on, two clients are added to fenceClients.
            final GeoFenceClient geoFenceClient = new GeoFenceClient(getApplicationContext());
            fenceClients.add(geoFenceClient);
            geoFenceClient.setActivateAction(geoActivateAction);
            geoFenceClient.addGeoFence(centerPoint, radius, customId);
            // The listener only logs success (errorCode 0); other codes produce no output.
            geoFenceClient.setGeoFenceListener((list, errorCode, customId1) -> {
                if (errorCode == 0) {
                    LogPet.Companion.d("添加智能围栏成功：" + geoActivateAction);
                }


            });

            String GEOFENCE_BROADCAST_ACTION = "com.location.apis.geofencedemo.broadcast";
            // createPendingIntent makes this client send its fence events as broadcasts with this
            // action, and the filter built below matches the same action so mGeoFenceReceiver
            // receives them.
            geoFenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);
            IntentFilter filter = new IntentFilter();
            filter.addAction(GEOFENCE_BROADCAST_ACTION);

            registerReceiver(mGeoFenceReceiver, filter);

        }

        private void removeAllFence() {
            geoFenceClient.removeGeoFence();
            for (GeoFenceClient client : fenceClients) client.removeGeoFence();
            fenceClients.clear();
        }
    }
}
