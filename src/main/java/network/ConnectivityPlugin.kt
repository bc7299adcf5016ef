package network

import D3.a_2
import D3.b_2
import Q1.ValueResolver
import android.content.Context
import android.net.ConnectivityManager

class ConnectivityPlugin : b_2 {
    
    override fun onAttachedToEngine(binding: a_2 ) {
        val messenger = binding.b
        val context = binding.a

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val instance = ValueResolver(connectivityManager)

        // Binds the resolver to this engine's messenger. Detach passes null for the same messenger
        // to remove it.
        ValueResolver.setUp(messenger, instance)
    }

    override fun onDetachedFromEngine(binding: a_2 ) {
        ValueResolver.setUp(binding.b, null)
    }

}
