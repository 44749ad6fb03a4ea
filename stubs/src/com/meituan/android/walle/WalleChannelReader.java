/*
 * Stand-in for Walle's channel reader (not served by any registry). Walle writes the channel as
 * JSON into the APK signing block under id 0x71777777; this reads it back from the installed APK,
 * and answers null when the APK has no such block.
 */
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class WalleChannelReader {
  private static final int CHANNEL_BLOCK_ID = 0x71777777;
  private static final String SIGNING_BLOCK_MAGIC = "APK Sig Block 42";

  public static String getChannel(Context context) {
    String apk = context.getApplicationInfo().sourceDir;
    if (apk == null) return null;
    try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
      String json = readChannelBlock(file);
      return json == null ? null : new JSONObject(json).optString("channel", null);
    } catch (IOException | JSONException e) {
      return null;
    }
  }

  private static String readChannelBlock(RandomAccessFile file) throws IOException {
    // End of central directory: the last 22 bytes when the archive has no comment.
    long eocd = file.length() - 22;
    if (eocd < 0) return null;
    ByteBuffer tail = read(file, eocd, 22);
    if (tail.getInt(0) != 0x06054b50) return null;
    long centralDir = tail.getInt(16) & 0xffffffffL;
    if (centralDir < 24) return null;
    ByteBuffer footer = read(file, centralDir - 24, 24);
    if (!SIGNING_BLOCK_MAGIC.equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))) return null;
    long blockSize = footer.getLong(0);
    // The block: its size, the id-value pairs, its size again, the magic.
    ByteBuffer pairs = read(file, centralDir - blockSize, (int) (blockSize - 24));
    while (pairs.remaining() >= 12) {
      long length = pairs.getLong();
      int id = pairs.getInt();
      int valueLength = (int) (length - 4);
      if (id == CHANNEL_BLOCK_ID) {
        byte[] value = new byte[valueLength];
        pairs.get(value);
        return new String(value, StandardCharsets.UTF_8);
      }
      pairs.position(pairs.position() + valueLength);
    }
    return null;
  }

  private static ByteBuffer read(RandomAccessFile file, long offset, int length) throws IOException {
    byte[] bytes = new byte[length];
    file.seek(offset);
    file.readFully(bytes);
    return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
  }
}
