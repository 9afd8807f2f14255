/*
 * Decodes the server's protobuf response envelope by hand: parseFrom walks the wire-format tags of
 * a byte array, fills in code, message and data, and returns them in a Response whose fields are
 * final.
 */
package com.meldavia.wkdgv.base.net.proto.bean;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The server's protobuf envelope (generated code in the original, absent from the tree): Response { int32 code = 1;
 * string msg = 2; bytes data = 3; }, data holding the call's own message.
 */
public final class NetProtobuf {
    private NetProtobuf() {
    }

    public static final class Response {
        private final int code;
        private final String msg;
        private final ByteString data;

        public Response(int code, String msg, ByteString data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public ByteString getData() {
            return data;
        }

        /**
         * Absent fields keep the proto3 defaults (0, empty string, empty bytes), and a field that
         * appears twice keeps its last value.
         */
        public static Response parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            int code = 0;
            String msg = "";
            ByteString data = ByteString.EMPTY;
            try {
                // readTag returns 0 at the end of input, which ends the loop.
                for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                    switch (tag) {
                        // Each tag is the field number times 8 plus the wire type: 8 = 1*8+0 is a
                        // varint, and 18 and 26 are fields 2 and 3, length-delimited.
                        case 8: code = in.readInt32(); break;
                        case 18: msg = in.readStringRequireUtf8(); break;
                        case 26: data = in.readBytes(); break;
                        // Unknown fields are skipped; on an end-group tag skipField returns false,
                        // and parsing stops with what was read so far.
                        default: if (!in.skipField(tag)) return new Response(code, msg, data);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return new Response(code, msg, data);
        }

        @Override
        public String toString() {
            return "code: " + code + "\nmsg: \"" + msg + "\"\ndata: " + data.size() + " bytes\n";
        }
    }
}
