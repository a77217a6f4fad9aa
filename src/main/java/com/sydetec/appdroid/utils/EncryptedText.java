/*
 * Builds a signed billing token. A JSON receipt holds the item, price, country, content type, size
 * and device id. Its text is base64-encoded with - and _ in place of + and /, and then prefixed,
 * in the form signature.content, by a hex HMAC-SHA256 of that encoded text, itself base64-encoded
 * the same way. getEncryptedJson is the entry point and signs with the class's PASSKEY; main
 * prints one token and a payment request URL built from it.
 */
package com.sydetec.appdroid.utils;

import com.google.gson.JsonObject;

import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedText {
	
	private static String PASSKEY = "<PASSKEY>";
	
	public static void main(String[] args) throws Exception {
		
		String id = UUID.randomUUID().toString();
		String androidId = "0123456789abcdef";
		double contentSize = 0.0;
		double price = 5.0;
		String item = "1_month_license";
		String countryCode = "IN";
		int contentType = 17;
		String details = getEncryptedJson(androidId,item,countryCode,contentType,price,contentSize);

		System.out.println("details="+details);
		
		String receiver = "receiver@mail.example";
		String account = "<ACCOUNT_ID>";
		
		// The token goes into a URL path segment, which is why encryptText swaps + and / for - and
		// _.
		String url2="http://bill.paychamp.com/webservice/billme/initTrx/"+account+"/"+details+"?transaction_ref="+id+"&redirect_uri=http://www.app.example/MaRecievePayChampResponse/deviceId/"+androidId+"/account/"+receiver+"/";
		System.out.println(url2);
	}
			
	/**
	 * The algorithm field names the HMAC that createSignature applies, and the item fields sit
	 * nested under data.
	 */
	private static JsonObject createReceiptPayload(String androidId,String item, String countryCode, int contentType, double price, double contentSize) {
		JsonObject receipt = new JsonObject();
		receipt.addProperty("algorithm", "HMAC-SHA256");
		JsonObject data = new JsonObject();
		data.addProperty("itemRef", item);
		data.addProperty("price", price);
		data.addProperty("countryCode", countryCode);
		data.addProperty("contentType", contentType);
		data.addProperty("contentSize", contentSize);
		data.addProperty("deviceId", androidId);
		receipt.add("data", data.getAsJsonObject());

		return receipt;
	}
	
	public static String getEncryptedJson(String androidId,String item_cpid, String country, int mime_type, double amount_in_usd, double srm_filesize) throws Exception{
		JsonObject obj2 = createReceiptPayload(androidId,item_cpid,country,mime_type,amount_in_usd,srm_filesize);
		String content2 = encryptText(PASSKEY,obj2.toString().getBytes());
		return content2;
	}
	
	
	/**
	 * Signs the encoded text rather than the raw bytes, so a receiver recomputes the HMAC over the
	 * part after the dot. A null from createSignature makes this throw NullPointerException.
	 */
	static String encryptText(String passkey, byte[] data) throws Exception {
		String content = Base64.encode(data).replace('+', '-').replace('/','_');

		String sec_sig = createSignature(content, passkey);

		String signature = (new String(Base64.encode(sec_sig.getBytes()))).replace('+','-').replace('/','_');

		String text = signature + "." + content;

		return text;
	}

	/**
	 * Returns the MAC as hex text, or prints the exception message and returns null when the key
	 * or algorithm cannot be set up. The key and content bytes use the platform default charset.
	 */
	static String createSignature(String content, String passkey) {
		try {

			SecretKeySpec keySpec = new SecretKeySpec(passkey.getBytes(), "HmacSHA256");
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(keySpec);
			byte[] result = mac.doFinal(content.getBytes());

			return StringUtils.toHex(result);

		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
		return null;
	}

}
