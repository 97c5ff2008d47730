// Stand-in for the Facebook SDK's FetchedAppSettings under its R8 name (q_2): the fields SDK-side dispatcher branches read.
package com.facebook.internal;

import org.json.JSONArray;

public final class q_2 {
    public boolean j;
    public JSONArray s;
}
