/*
 * Resolves the navigate host to an IP string on a background thread. Then, on the main thread, it
 * stores the result in the owner, opens the navigate socket and sends the pending request.
 */
package com.eldanex.live.sdk.room;

import android.os.AsyncTask;

import com.eldanex.live.lib.util.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;

class DnsResolveTask extends AsyncTask<String, Integer, String> {
    DnsResolveTask(NavigateCmdHandler navigateCmdHandler) {
        owner = navigateCmdHandler;
    }

    @Override
    protected String doInBackground(String... args) {
        // With no host argument the result is null, and onPostExecute still stores that null as
        // the owner's ip.
        if (args == null || args.length <= 0) {
            return null;
        }
        return lookupAddress(args[0]);
    }

    /**
     * Falls back to the host text itself when lookup fails, so a socket is still attempted with
     * the name.
     */
    private String lookupAddress(String host) {
        String ip;

        try {
            InetAddress address = InetAddress.getByName(host);
            if (address != null) {
                ip = address.getHostAddress();
            } else {
                ip = host;
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();
            ip = host;
        }

        return ip;
    }

    @Override
    protected void onPostExecute(String ip) {
        super.onPostExecute(ip);

        owner.dnsTask = null;
        owner.ip = ip;
        Logger.info(NavigateCmdHandler.TAG, "debugroom getIp = " + owner.ip);
        owner.openSocket();
        // Room id 0, as set by DirectLiveRetryTask, selects the direct-live request; a positive id
        // selects the room-data request.
        if (owner.roomId > 0) {
            owner.reqNavigateData();
        } else {
            owner.reqDirectLiveRoom(owner.micKey);
        }

    }

    final NavigateCmdHandler owner;
}
