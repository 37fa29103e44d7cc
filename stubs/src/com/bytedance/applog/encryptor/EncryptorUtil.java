// Stand-in for AppLog's encryptor (not served here): encrypts the first size bytes with AES-128/CBC under a fresh random key and IV, returned as key, IV and ciphertext in that order; null if the cipher fails.
package com.bytedance.applog.encryptor;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptorUtil {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] encrypt(byte[] data, int size) {
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        RANDOM.nextBytes(key);
        RANDOM.nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(data, 0, size);
            byte[] out = new byte[key.length + iv.length + encrypted.length];
            System.arraycopy(key, 0, out, 0, key.length);
            System.arraycopy(iv, 0, out, key.length, iv.length);
            System.arraycopy(encrypted, 0, out, key.length + iv.length, encrypted.length);
            return out;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
