// Stand-in for the app's backend server: an in-process replacement, reachable only while the device has a network.
package backend

import android.content.Context
import android.net.ConnectivityManager
import java.io.IOException

object BackendServer {
    fun <T> call(context: Context, block: () -> T): T {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        if (connectivity?.activeNetworkInfo?.isConnected != true) throw IOException("The backend can't be reached")
        return synchronized(this) { block() }
    }
}
