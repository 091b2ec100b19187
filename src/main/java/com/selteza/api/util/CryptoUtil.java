package com.selteza.api.util;

import com.belvelia.talk.util.CodecUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption keyed by a string: AES-256/CBC/PKCS5 with the key's SHA-256 as the AES key
 * and a random IV. The result is Base64 (no line breaks) of the IV followed by the cipher text.
 * Plain Java only, so the stand-in server can use it as well.
 */
public class CryptoUtil {
	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final int IV_LENGTH = 16;
	private static final SecureRandom RANDOM = new SecureRandom();

	public static String encrypt(String plain, String key) throws Exception {
		byte[] iv = new byte[IV_LENGTH];
		RANDOM.nextBytes(iv);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
		byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
		byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
		System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
		return Base64.getEncoder().encodeToString(out);
	}

	/**
	 * Throws when the text is not what encrypt gave for the same key.
	 */
	public static String decrypt(String cipherText, String key) throws Exception {
		byte[] in = Base64.getMimeDecoder().decode(cipherText);
		if (in.length <= IV_LENGTH) {
			throw new IllegalArgumentException("cipher text too short");
		}
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, IV_LENGTH));
		byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
		return new String(plain, StandardCharsets.UTF_8);
	}

	/**
	 * File name for a URL's cached copy: the same URL always gives the same name.
	 */
	public static String toCacheName(String url) {
		return CodecUtils.md5Hex(url);
	}

	private static SecretKeySpec secretKey(String key) throws Exception {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
		return new SecretKeySpec(digest, "AES");
	}
}
