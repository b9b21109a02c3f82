/*
 * Reports network state changes to registered listeners through a ConnectivityManager
 * default-network callback. DefaultNetworkProvider keeps its listeners in a set guarded by
 * synchronized blocks. The first listener added registers the callback and removing the last one
 * unregisters it, so the system callback is live only while someone listens. States come from
 * capability changes or from loss of the default network.
 */
package com.zalvivio.core.utils.connectivity.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** Tells its listeners whenever the device's network state changes. */
interface ConnectivityProvider {

    fun addListener(listener: ConnectivityStateListener)

    fun removeListener(listener: ConnectivityStateListener)

    interface ConnectivityStateListener {
        fun onStateChange(state: NetworkState)
    }

    sealed class NetworkState {
        object NotConnectedState : NetworkState()
        /**
         * hasInternet is true only for Wi-Fi, cellular or Ethernet transports; any other transport
         * gives false.
         */
        data class ConnectedState(val hasInternet: Boolean) : NetworkState()
    }

    companion object {
        fun createProvider(context: Context): ConnectivityProvider = DefaultNetworkProvider(context)
    }
}

/**
 * Follows the default network. The first listener starts the callback, the last one removed stops
 * it, and a new listener is told the current state at once.
 */
private class DefaultNetworkProvider(context: Context) : ConnectivityProvider {
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val listeners = mutableSetOf<ConnectivityProvider.ConnectivityStateListener>()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) =
            dispatch(stateOf(capabilities))

        override fun onLost(network: Network) = dispatch(ConnectivityProvider.NetworkState.NotConnectedState)
    }

    override fun addListener(listener: ConnectivityProvider.ConnectivityStateListener) {
        synchronized(listeners) {
            // Only the step from empty to one listener registers, so the callback is registered
            // once however many listeners join.
            if (listeners.isEmpty()) cm.registerDefaultNetworkCallback(callback)
            listeners.add(listener)
        }
        // Called outside the lock, so the listener's own work does not keep other threads waiting
        // on the set.
        listener.onStateChange(currentState())
    }

    override fun removeListener(listener: ConnectivityProvider.ConnectivityStateListener) {
        synchronized(listeners) {
            // Removing an unknown listener returns false, so a stray remove never unregisters the
            // callback.
            if (listeners.remove(listener) && listeners.isEmpty()) cm.unregisterNetworkCallback(callback)
        }
    }

    private fun currentState(): ConnectivityProvider.NetworkState =
        cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }?.let { stateOf(it) }
            ?: ConnectivityProvider.NetworkState.NotConnectedState

    /** Online by transport, as the network interceptors decide. */
    private fun stateOf(capabilities: NetworkCapabilities) =
        ConnectivityProvider.NetworkState.ConnectedState(
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        )

    private fun dispatch(state: ConnectivityProvider.NetworkState) {
        // Copies the set under the lock and notifies outside it, so listeners may add or remove
        // themselves while being notified.
        synchronized(listeners) { listeners.toList() }.forEach { it.onStateChange(state) }
    }
}
