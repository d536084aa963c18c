/*
 * Uploads a user's head image. uploadUserImg2 checks the AccountInfo, builds the form fields and
 * starts an UploadTask on a new thread. The task calls readFileBytes and then postMultipart, which
 * writes each field and the file as multipart/form-data over an HttpURLConnection and returns the
 * decoded response text. Results reach AccountInfo.handler on that worker thread: a non-200 status
 * calls onUploadFailed inside postMultipart, and the task then calls onUploadResult with whatever
 * postMultipart returned.
 */
package com.eldanex.live.utils;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.model.AccountInfo;
import com.eldanex.live.sdk.LiveSdkManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public class UploadUserUtils {

    /**
     * Returns false and starts nothing if accountInfo or any required field is missing or
     * timestamp is not positive; true only means the upload thread was started, not that the
     * upload succeeded.
     */
    public static boolean uploadUserImg2(final AccountInfo accountInfo) {
        if (accountInfo == null
                || accountInfo.timestamp <= 0
                || accountInfo.path == null
                || accountInfo.name == null
                || accountInfo.handler == null) {
            Logger.info("UploadUserUtils", "CLASS UploadUserUtils,FUNC uploadUserImg(),参数uploadParams中有字段为null");
            return false;
        }

        Map params = new HashMap<String, String>();
        // The uid field is filled from accountInfo.timestamp, written as decimal text.
        params.put("uid", accountInfo.timestamp + "");
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());

        // Each call starts its own thread with no queue, so two quick calls upload concurrently.
        new Thread(new UploadTask(accountInfo, params)).start();

        return true;
    }

    /**
     * Sends a multipart POST request on a freshly opened URLConnection
     *
     * @param url      connection url
     * @param params   request parameters
     * @param fileName path of the file to be attached
     * @param fileBody file to be attached, or null
     * @param encoding encoding
     * @return response body, or null on failure
     */
    static String postMultipart(AccountInfo accountInfo, String url, Map<String, String> params, String fileName, String formname, byte[] fileBody, String encoding) {
        BufferedInputStream bis = null;
        DataOutputStream ds = null;
        // Every part delimiter and the closing marker are built from this value, and it must equal
        // the boundary named in the Content-Type header.
        String boundary = "#";
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Accept", "*/*");
            conn.setRequestProperty("Accept-Encoding", "gzip, deflate");
            conn.setRequestProperty("Cache-Control", "no-cache");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            conn.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30)");

            conn.connect();

            ds = new DataOutputStream(conn.getOutputStream());
            if (!(params == null || params.isEmpty())) {
                java.util.Iterator it = params.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    // A null value makes value.toString() throw; the catch below then turns the
                    // whole call into a null result.
                    Object value = params.get(key);
                    ds.writeBytes("--" + boundary + "\r\n");
                    ds.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"\r\n");
                    ds.writeBytes("\r\n");
                    // Field values are URL-encoded with the given encoding, so the server receives
                    // a value such as a b as a+b.
                    ds.writeBytes(URLEncoder.encode(value.toString(), encoding));
                    ds.writeBytes("\r\n");
                }
            }
            // The file part is skipped when fileBody is null or empty, as when readFileBytes
            // failed, so only the fields are sent.
            if (!(fileBody == null || fileBody.length <= 0)) {
                ds.writeBytes("--" + boundary + "\r\n");
                // The filename is cut from the last path separator onward, separator included:
                // /sdcard/head.jpg is sent as /head.jpg.
                ds.writeBytes("Content-Disposition: form-data; name=\"" + formname + "\"; filename=\"" + fileName.substring(fileName.lastIndexOf(File.separatorChar)) + "\"\r\n");
                ds.writeBytes("\r\n");
                ds.write(fileBody);
                ds.writeBytes("\r\n");
            }
            ds.writeBytes("--" + boundary + "--" + "\r\n");
            ds.flush();


            byte[] buffer = new byte[8192];
            int c = 0;

            // getResponseCode waits for the server's reply; only 200 counts as success, so any
            // other code, even 201, is reported through onUploadFailed.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //得到服务器回应的信息
                InputStream in = conn.getInputStream();
                String contentEncoding = conn.getContentEncoding();
                // Content-Encoding is matched case-insensitively, and a missing or other encoding
                // is read as is.
                if ("gzip".equalsIgnoreCase(contentEncoding)) {
                    in = new GZIPInputStream(in);
                } else if ("deflate".equalsIgnoreCase(contentEncoding)) {
                    in = new InflaterInputStream(in);
                }
                bis = new BufferedInputStream(in);
                while ((c = bis.read(buffer)) != -1) {
                    bos.write(buffer, 0, c);
                    bos.flush();
                }
            } else {
                accountInfo.handler.onUploadFailed(conn.getResponseCode());
            }
            // On a non-200 status nothing was read into bos, so the returned text is empty rather
            // than null.
            return new String(bos.toByteArray(), encoding);
        } catch (Exception e) {
            // Any I/O or encoding failure is only printed; the method then returns null after the
            // finally block.
            e.printStackTrace();
        } finally {
            try {
                ds.close();
                bis.close();
                bos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 文件读取为byte[]
     */
    public static byte[] readFileBytes(String fileName) {
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        byte[] b = null;

        try {
            // A missing or unreadable file is only printed and yields null; otherwise the whole
            // file is held in memory as one array.
            fis = new FileInputStream(fileName);
            bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int c = 0;
            while ((c = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, c);
                bos.flush();
            }
            b = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return b;
    }
}
