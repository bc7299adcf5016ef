// Stand-in for a Play services cloud-messaging type (its real name is not known here), only handed
// to a constructor as its owner.
package com.google.android.gms.cloudmessaging;

public interface CloudMessagingOwner {
}
