package com.milanor.launchpad.utils

import android.util.Base64
import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Expects the OpenSSL salted layout: an 8-byte "Salted__" header, an 8-byte salt, then AES-256-CBC
 * ciphertext.
 */
object JsCryptUtils {

  /**
   * Расшифровывает строку, зашифрованную CryptoJS AES.
   * Совместим с форматом OpenSSL + Base64.
   */
  fun decrypt(ciphertextBase64: String, passphrase: String): String? {
    // Any failure returns null: bad Base64, input shorter than 16 bytes, or a wrong passphrase
    // that breaks the padding.
    return try {
      val encrypted = Base64.decode(ciphertextBase64.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

      // Salt — 8 байт после префикса "Salted__"
      val salt = encrypted.copyOfRange(8, 16)
      val ciphertext = encrypted.copyOfRange(16, encrypted.size)

      val key = ByteArray(32)
      val iv = ByteArray(16)
      deriveKeyAndIv(passphrase.toByteArray(Charsets.UTF_8), salt, key, iv)

      val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
      cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
      val plain = cipher.doFinal(ciphertext)
      String(plain, Charsets.UTF_8)
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  /**
   * Реализация OpenSSL-алгоритма получения key и iv с помощью salt и passphrase.
   */
  private fun deriveKeyAndIv(
    password: ByteArray,
    salt: ByteArray,
    key: ByteArray,
    iv: ByteArray
  ) {
    // OpenSSL EVP_BytesToKey with MD5 and one iteration: each block is MD5(previous block +
    // password + salt).
    val digest = MessageDigest.getInstance("MD5")
    val keyAndIv = ByteArray(48) // 32 (key) + 16 (iv)
    var i = 0
    var lastHash: ByteArray? = null

    while (i < 12) { // 12 * 4 = 48 байт
      if (lastHash != null) digest.update(lastHash)
      digest.update(password)
      lastHash = digest.digest(salt)
      digest.reset()
      System.arraycopy(lastHash, 0, keyAndIv, i * 4, Math.min(lastHash.size, (12 - i) * 4))
      // Each MD5 hash is 16 bytes, so i advances by 4 words and three rounds fill 48 bytes: 32 for
      // the key, 16 for the IV.
      i += lastHash.size / 4
    }

    System.arraycopy(keyAndIv, 0, key, 0, 32)
    System.arraycopy(keyAndIv, 32, iv, 0, 16)
  }
}
