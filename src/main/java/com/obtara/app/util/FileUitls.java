/*
 * Reads a whole text file from the app's assets into one string. The two named asset files hold
 * the formula text and the about text.
 */
package com.obtara.app.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUitls {
	
	/** 公式输出文件名 */
	public static final String FILENAME_FORMULA		= "formula.txt";
	/** 关于输出文件名 */
	public static final String FILENAME_ABOUT			= "about.txt";
	
	/**
	 * 通过assets得到文件
	 * @param context 上下文
	 * @param fileName 文件名
	 * @return
	 */
	public static String getAssetsFile(Context context, String fileName) {
		StringBuilder sb = new StringBuilder("");
		AssetManager am = context.getResources().getAssets();
		InputStreamReader isr = null;
		try {
			// Each line is rejoined with "\n", including the last one, so the original line
			// endings are normalized.
			BufferedReader br = new BufferedReader(isr = new InputStreamReader(am.open(fileName)));
			String line;
			while ((line = br.readLine()) != null)  
				sb.append(line).append("\n");
		} catch (IOException e) {
			// If reading fails, whatever was read before the failure is returned, possibly an
			// empty string.
			e.printStackTrace();
		} finally {
			try {
				//  inputStreamReader必须进行关闭操作
				if (isr != null) {
					// Closing the InputStreamReader also closes the asset stream opened by
					// am.open.
					isr.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	    // toString never returns null, so only the blank check applies, and whitespace-only
	    // content becomes "".
	    return (sb.toString() == null || "".equals(sb.toString().trim())) ? "" : sb.toString();
	}
}
