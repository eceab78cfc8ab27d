// Stand-in for the Tencent IM SDK (com.tencent.imsdk; its native libraries cannot load here): only the members this app and the chat stand-in call.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }
}
