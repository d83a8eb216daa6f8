package com.dorralor.common.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

	public static final String EMPTY_STRING = "";

	/**
	 * 判断表情
	 * @param str
	 * @return
	 */
	public static boolean containsEmoji(String str)  {
		// Returns true if any char falls outside the accepted ranges. A char is 16-bit, so
		// characters above U+FFFF, most emoji among them, arrive as surrogate halves in 0xD800 to
		// 0xDFFF and are rejected; control characters other than NUL, tab, LF and CR also count. A
		// null str throws.
		int len = str.length();
		for (int i = 0; i < len; i++) {
			if (!isNonEmojiCharacter(str.charAt(i))) {
				return true;
			}
		}
		return false;
	}

	// 返回 true 表示该字符是普通字符（非表情）
	private static boolean isNonEmojiCharacter(char codePoint)
	{
		return (codePoint == 0x0) ||
				(codePoint == 0x9) ||
				(codePoint == 0xA) ||
				(codePoint == 0xD) ||
				((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
				((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
				((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
	}

	/**
	 * 计算字符个数，汉字和拉丁语系两个字，其余一个字
	 * <p/>
	 * <pre>
	 * StringUtil.fetchCharNumber(&quot;123&quot;) = 3
	 * StringUtil.fetchCharNumber(&quot;一二三&quot;) = 6
	 * StringUtil.fetchCharNumber(&quot;こんに&quot;) = 6
	 * StringUtil.fetchCharNumber(&quot; &quot;) = 1
	 * StringUtil.fetchCharNumber(null) = -1
	 * </pre>
	 *
	 * @param str
	 *            - - CharSequence to check
	 * @return {@code int} of CharSequence -1 if the param is null<br/>
	 *         unsupported: latin-1 supplement, latin-1 supplement1, latin
	 *         Extended-A, latin Extended-B, latin Extended-C, latin Extended-D,
	 */
	public static int fetchCharNumber(String str) {
		// ASCII letters, digits and non-letters count 1; any other letter counts 2, e.g. "a一!"
		// gives 1 + 2 + 1 = 4.
		if (str != null) {
			int charNumber = 0;
			char[] cs = str.toCharArray();
			for (char c : cs) {
				charNumber++;
				if (!isAlphanumeric(c)) {
					if (Character.isLetter(c)) {
						charNumber++;
					}
				}
			}
			return charNumber;
		} else {
			return -1;
		}
	}

	/**
	 * 判断字符是否为ASCII字母或数字（0-9、a-z、A-Z）
	 *
	 * @param ch
	 *            - the char to check
	 * @return <code>true</code> if the char is ascii alphanumeric
	 */
	public static boolean isAlphanumeric(final char ch) {
		return ch>='0'&&ch<='9' || ch>='a'&&ch<='z' || ch>='A'&&ch<='Z';
	}


	/**
	 * 是否为空串
	 * <p/>
	 * <pre>
	 * 是否为空串
	 * </pre>
	 *
	 * @param str
	 *            - string to check
	 * @return <code>true</code> if text is empty or null
	 */
	public static boolean isBlank(String str) {
		return str==null || str.length() < 1;
	}

	public static boolean isTrimBlank(String str) {
		// Whitespace-only strings count as blank.
		return str==null || str.trim().length() < 1 || str.length()<1;
	}

	/**
	 * check password length is between 6 and 18
	 *
	 * @param pwd
	 *            - to check password
	 * @return <code>true</code> if the password length is valid
	 */
	public static boolean isPassword(String pwd) {
		boolean isPass = false;
		if (pwd == null) {
			isPass = false;
		} else {
			// Valid lengths are 6 to 18 inclusive.
			isPass = !(pwd.length() < 6 || pwd.length() > 18);
		}
		return isPass;
	}

	/**
	 * 是否是手机号码
	 * @param mobiles
	 * @return
	 */
	public static boolean isMobile(String mobiles) {
		// Exactly 11 ASCII digits starting with 1; a null argument throws.
		String regex = "^[1]\\d{10}$";
		Pattern pattern = Pattern.compile(regex);
		return pattern.matcher(mobiles).matches();
	}

	/**
	 * MD5加密
	 * @param key
	 * @return
	 */
	public static String md5(String key) {
		if (TextUtils.isEmpty(key)) {return "";}
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// Bytes come from the platform default charset; output is 32 lowercase hex digits,
			// each byte zero-padded to two.
			byte[] encoded = md.digest(key.getBytes());
			String result = "";
			for (final byte b : encoded) {
				String hv = Integer.toHexString(b & 0xff);
				if (hv.length() == 1) {
					hv = "0" + hv;
				}
				result = result + hv;
			}
			return result;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}


	/**
	 * 去掉html标签
	 * @param contentString
	 * @return
	 */
	public static Spanned removeSpanAndP(String contentString){

		// Opening span tags are removed outright while closing spans and both p tags become
		// spaces, keeping words apart. Each match stops at the first '>' and does not cross line
		// breaks.
		Pattern p = Pattern.compile("<span.*?>");
		Matcher m = p.matcher(contentString);

		boolean b = m.find();
		while(b){
			String m1 = m.group();

			contentString = contentString.replace(m1,"");
			b = m.find();
		}

		Pattern p0 = Pattern.compile("</span>");
		Matcher m0 = p0.matcher(contentString);

		boolean b0 = m0.find();
		while(b0){
			String m1 = m0.group();

			contentString = contentString.replace(m1," ");
			b0 = m0.find();
		}

		// This also matches any other tag starting with <p, such as <pre>.
		Pattern p1 = Pattern.compile("<p.*?>");
		Matcher m2 = p1.matcher(contentString);

		boolean b2 = m2.find();
		while(b2){
			String m3 = m2.group();

			contentString = contentString.replace(m3," ");
			b2 = m2.find();
		}

		Pattern p3 = Pattern.compile("</p>");
		Matcher m4 = p3.matcher(contentString);

		boolean b4 = m4.find();
		while(b4){
			String m5 = m4.group();

			contentString = contentString.replace(m5," ");
			b4 = m4.find();
		}

		return Html.fromHtml(contentString);
	}

	/**
	 * 去掉文本中字面的 "\r\n" 字符序列（反斜杠形式）
	 *
	 * @param text
	 * @return
	 */
	public static String filter(String text) {
		return text.replace("\\r\\n", "");
	}

	/**
	* 消息数字大于99+
	* @param commentCount
	*/
	public static final String parseCommentCount(int commentCount) {
		// 100 and above show as "99+"; negative counts are returned unchanged.
		if(commentCount < 100) {
			return String.valueOf(commentCount);
		}
		return "99+";
	}
}
