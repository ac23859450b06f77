/*
 * AES helpers that return Base64 text. encrypt frames a message and encrypts it in CBC mode with a
 * key from the aes.key system property. The frame holds a random string, a 4-byte big-endian
 * length, the text, a fixed keyword and padding. encryptData encrypts raw data in ECB mode with a
 * key from the caller. The byte-order helpers convert the length field, and getRandomStr can
 * supply the prefix.
 */
package com.evrivio.mobile.utils;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class AESCipher {
  static Charset CHARSET = Charset.forName("utf-8");
  static Base64 base64 = new Base64();

  public AESCipher() {
  }

  /**
   * The cipher uses NoPadding, so the PKCS7Encoder bytes must bring the framed total to a multiple
   * of 16. The IV is the first 16 bytes of the decoded key. Any failure becomes
   * AesException(-40006).
   */
  public static String encrypt(String randomStr, String text) throws AesException {
    ByteGroup byteCollector = new ByteGroup();
    byte[] randomStrBytes = randomStr.getBytes(CHARSET);
    byte[] textBytes = text.getBytes(CHARSET);
    // The length is counted in UTF-8 bytes: a 300-byte text gives the bytes 0, 0, 1, 44.
    byte[] networkBytesOrder = getNetworkBytesOrder(textBytes.length);
    byte[] keyWord = "oucms".getBytes(CHARSET);
    byteCollector.addBytes(randomStrBytes);
    byteCollector.addBytes(networkBytesOrder);
    byteCollector.addBytes(textBytes);
    byteCollector.addBytes(keyWord);
    byte[] padBytes = PKCS7Encoder.encode(byteCollector.size());
    byteCollector.addBytes(padBytes);
    byte[] unencrypted = byteCollector.toBytes();
    try {
      byte[] e = Base64.decodeBase64(System.getProperty("aes.key", "YOUR_AES_KEY_BASE64"));
      Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
      SecretKeySpec keySpec = new SecretKeySpec(e, "AES");
      IvParameterSpec iv = new IvParameterSpec(e, 0, 16);
      cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
      byte[] encrypted = cipher.doFinal(unencrypted);
      return base64.encodeToString(encrypted);
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new AesException(-40006);
    }
  }

  /**
   * keyWord is encoded with the default charset and must yield 16, 24 or 32 bytes; failures are
   * rethrown as IllegalStateException.
   */
  public static String encryptData(String data, String keyWord) {
    byte[] bEncrypt = null;

    try {
      SecretKeySpec key = new SecretKeySpec(keyWord.getBytes(), "AES");
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
      cipher.init(Cipher.ENCRYPT_MODE, key);
      bEncrypt = cipher.doFinal(data.getBytes());
    } catch (Exception e) {
      e.printStackTrace();
      throw new IllegalStateException(e);
    }


    return (new String(Base64.encodeBase64(bEncrypt)));
  }

  static byte[] getNetworkBytesOrder(int sourceNumber) {
    byte[] orderBytes = new byte[4];
    orderBytes[3] = (byte)(sourceNumber & 255);
    orderBytes[2] = (byte)(sourceNumber >> 8 & 255);
    orderBytes[1] = (byte)(sourceNumber >> 16 & 255);
    orderBytes[0] = (byte)(sourceNumber >> 24 & 255);
    return orderBytes;
  }

  /**
   * Each step shifts left 8 bits and ORs in the next byte, masked with 255 to stop sign extension;
   * 0, 0, 1, 44 gives 300.
   */
  static int recoverNetworkBytesOrder(byte[] orderBytes) {
    int sourceNumber = 0;

    for(int i = 0; i < 4; ++i) {
      sourceNumber <<= 8;
      sourceNumber |= orderBytes[i] & 255;
    }

    return sourceNumber;
  }

  /**
   * Draws 16 characters from the 62-character alphabet using SecureRandom.
   */
  String getRandomStr() {
    Random random = new SecureRandom();
    StringBuffer stringBuffer = new StringBuffer();
    String base = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    int length = base.length();

    for(int i = 0; i < 16; ++i) {
      int number = random.nextInt(length);
      stringBuffer.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(number));
    }

    return stringBuffer.toString();
  }
}
