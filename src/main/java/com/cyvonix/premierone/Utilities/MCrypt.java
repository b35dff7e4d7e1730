/*
 * Encrypts and decrypts text with AES in CBC mode, and converts between bytes, hex strings and
 * character strings. The constructor builds one key, one IV and one cipher per instance. encrypt
 * pads the text with padString and returns raw cipher bytes. decrypt takes a hex string, turns it
 * into bytes with hexToBytes and returns raw plain bytes. The static helpers need no instance.
 */
package com.cyvonix.premierone.Utilities;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MCrypt {
	/**
	 * Static, so it is shared by every instance and rebuilt by each constructor call.
	 */
	private static byte[] key;

	private String iv = "fedcba9876543210";
    private String SecretKey = "YOUR_SECRET_KEY";
	private IvParameterSpec ivspec;
	private SecretKeySpec keyspec;
	private Cipher cipher;

	public MCrypt()
	{

		// getBytes() uses the platform default charset; CBC needs a 16-byte IV, which these 16
		// one-byte characters give.
		ivspec = new IvParameterSpec(iv.getBytes());

        try {
            key = SecretKey.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MessageDigest sha = null;
        try {
            sha = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // A SHA-1 digest is 20 bytes long, so the next line cuts it to 16 for an AES-128 key.
        key = sha.digest(key);
        key = Arrays.copyOf(key, 16); // use only first 128 bit
        keyspec = new SecretKeySpec(key, "AES");

		try {
			// With NoPadding the input must be a multiple of 16 bytes, so encrypt pads the text
			// first.
			cipher = Cipher.getInstance("AES/CBC/NoPadding");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		}

	}

	//############ ENCRYPT ############
	public byte[] encrypt(String text) throws Exception
	{
		if(text == null || text.length() == 0){
			throw new Exception("Empty string");
		}

		byte[] encrypted = null;

		try {
			cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);

			// padString counts characters, not bytes, so the byte length is a multiple of 16 only
			// if every character encodes to one byte. Otherwise doFinal throws, and the catch
			// rethrows the message with an "[encrypt]" prefix.
			encrypted = cipher.doFinal(padString(text).getBytes());
		} catch (Exception e) {
			throw new Exception("[encrypt] " + e.getMessage());
		}

		return encrypted;
	}

	//############ DECRYPT ############
	public byte[] decrypt(String text) throws Exception
	{
		if(text == null || text.length() == 0){
			throw new Exception("Empty string");
		}

		byte[] decrypted = null;

		try {
			cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);

			// The result still ends with padString's trailing spaces, because nothing strips them.
			decrypted = cipher.doFinal(hexToBytes(text));
		} catch (Exception e){
			throw new Exception("[decrypt] " + e.getMessage());
		}

		return decrypted;
	}

	//############ BINARY HEXADECIMAL TO HEXADECIMAL STRING ############
    public static String bytesToHex(byte[] data) //HEX ENCODE
    {
        if (data==null){
            return null;
        }

        int len = data.length;
        String str = "";
        for (int i=0; i<len; i++) {
            // The &0xFF mask makes the byte unsigned, and values below 16 get a leading zero. For
            // example, byte -1 gives 255, written "ff", and byte 10 gives "0a".
            if ((data[i]&0xFF)<16) {
                str = str + "0" + java.lang.Integer.toHexString(data[i]&0xFF);
            }else{
				str = str + java.lang.Integer.toHexString(data[i]&0xFF);
			}
        }

        return str;
    }

    //############ HEXADECIMAL TO ASCII STRING ############
	public static String hexToString(String txtInHex)
	{
		StringBuilder txtOut = new StringBuilder("");
		for (int i = 0; i < txtInHex.length(); i += 2)
		{
			// Each two-digit pair becomes one char, so "41" gives 65, which is 'A'. An odd length
			// makes the last substring call throw.
			txtOut.append((char) Integer.parseInt(txtInHex.substring(i, i + 2), 16));
		}

		return txtOut.toString();
	}

	//############ HEXADECIMAL TO BINARY ############
    public static byte[] hexToBytes(String str) {
        if (str==null) {
            return null;
        } else if (str.length() < 2) {
            return null;
        } else {
            // With an odd length the last digit is dropped, so "abc" gives one byte.
            int len = str.length() / 2;
            byte[] buffer = new byte[len];
            for (int i=0; i<len; i++) {
                // The cast wraps values above 127, so "ff" gives 255, stored as byte -1.
                buffer[i] = (byte) Integer.parseInt(str.substring(i*2,i*2+2),16);
            }
            return buffer;
        }
    }

	public static String padString(String source)
	{
		char paddingChar = ' ';
		int size = 16;
		int x = source.length() % size;
		// At least one space is always added. A length of 5 gets 11 spaces to reach 16, and a
		// length of 16 gets a whole block of 16, reaching 32.
		int padLength = size - x;

		for (int i = 0; i < padLength; i++)
		{
			source += paddingChar;
		}

		return source;
	}
}
