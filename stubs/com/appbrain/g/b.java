// Stand-in for an AppBrain SDK internal: a request or reply message and its byte encoding.
package com.appbrain.g;

import com.appbrain.b.c;
import com.appbrain.b.n;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class b {
    private static final int MAGIC = 0xAB;

    int kind = -1;
    String packageName = "";
    int appValue;
    byte[] data;
    byte[] optionalData;
    String error;

    public static d G() {
        return new d();
    }

    public byte[] a() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeByte(MAGIC);
            out.writeInt(kind);
            out.writeUTF(packageName);
            out.writeInt(appValue);
            write(out, data);
            write(out, optionalData);
            out.writeBoolean(error != null);
            out.writeUTF(error == null ? "" : error);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static b a(byte[] bytes) throws n {
        b message = new b();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            if (in.readUnsignedByte() != MAGIC) {
                throw new IOException("not a message");
            }
            message.kind = in.readInt();
            message.packageName = in.readUTF();
            message.appValue = in.readInt();
            message.data = read(in);
            message.optionalData = read(in);
            boolean failed = in.readBoolean();
            String text = in.readUTF();
            message.error = failed ? text : null;
            if (in.available() > 0) {
                throw new IOException("trailing bytes");
            }
        } catch (IOException e) {
            throw new n("not a message", e);
        }
        return message;
    }

    private static void write(DataOutputStream out, byte[] value) throws IOException {
        out.writeInt(value == null ? -1 : value.length);
        if (value != null) {
            out.write(value);
        }
    }

    private static byte[] read(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < -1 || length > in.available()) {
            throw new IOException("bad length");
        }
        if (length == -1) {
            return null;
        }
        byte[] value = new byte[length];
        in.readFully(value);
        return value;
    }

    /** The package name that a request names. */
    public String l() {
        return packageName;
    }

    /** True when the reply carries no data. */
    public boolean t() {
        return data == null;
    }

    public c h() {
        return new c(data);
    }

    public boolean E() {
        return optionalData != null;
    }

    public c F() {
        return new c(optionalData);
    }

    /** True when the reply is the server's error. */
    public boolean p() {
        return error != null;
    }

    public String r() {
        return error;
    }
}
