// Stand-in for Play services' RemoveGeofencingRequest: the PendingIntent whose geofences go (only
// the listed request ids when ids are given).
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RemoveGeofencingRequest implements Parcelable {
    public final List<String> requestIds;
    public final PendingIntent pendingIntent;
    public final String tag;

    public RemoveGeofencingRequest(List<String> requestIds, PendingIntent pendingIntent, String tag) {
        this.requestIds = requestIds;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(requestIds);
        PendingIntent.writePendingIntentOrNullToParcel(pendingIntent, dest);
        dest.writeString(tag);
    }

    public static final Creator<RemoveGeofencingRequest> CREATOR = new Creator<RemoveGeofencingRequest>() {
        @Override
        public RemoveGeofencingRequest createFromParcel(Parcel in) {
            return new RemoveGeofencingRequest(in.createStringArrayList(), PendingIntent.readPendingIntentOrNullFromParcel(in), in.readString());
        }

        @Override
        public RemoveGeofencingRequest[] newArray(int size) {
            return new RemoveGeofencingRequest[size];
        }
    };
}
