/*
 * Callback for payment results, with a code plus device, channel and package strings.
 */
package com.zl.properties;

public interface IPayState {
    void failure(int i, String imsi, String imei, String channel, String pname);

    void Success(int i, String imsi, String imei, String channel, String pname);

}
