// Stand-in for Firebase's Provider (here of the TransportFactory).
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
