/*
 * Performs an HTTP GET by appending the query string to the URL, printing every response header to
 * standard output and joining the body lines into one string. Any exception along the way makes it
 * return null instead.
 */
package com.selmelor.ttppl3d.SDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class GetPostUtil {

	
    /**
     * 向指定URL发送GET方法的请求
     * 
     * @param url
     *            发送请求的URL
     * @param params
     *            请求参数，请求参数应该是 name1=value1&name2=value2 的形式。
     * @return URL 所代表远程资源的响应结果，请求失败时返回 null
     */
    public static String sendGet(String url, String params) {
        // Starts empty so the body can be built by appending; an empty response body leaves the
        // result as the empty string, not null.
        String result = "";
        BufferedReader in = null;
        try {
            // The '?' is always added and params is used as given, so it must already be encoded;
            // url u with params a=1 requests u?a=1.
            String urlNameString = url + "?" + params;
            URL realUrl = new URL(urlNameString);
            // 打开和URL之间的连接
            URLConnection connection = realUrl.openConnection();
            // 设置通用的请求属性
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent",
                    "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
            // 建立实际的连接
            connection.connect();
            // 获取所有响应头字段
            Map<String, List<String>> map = connection.getHeaderFields();
            // 遍历所有的响应头字段
            for (String key : map.keySet()) {
                System.out.println(key + "--->" + map.get(key));
            }
            // 定义 BufferedReader输入流来读取URL的响应
            in = new BufferedReader(new InputStreamReader(
                    connection.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                // Each line, the first included, gets a leading newline, so a body of lines A and
                // B yields "\nA\nB"; readLine drops the original line terminators.
                result += "\n" + line;
            }
        } catch (Exception e) {
            System.out.println("发送GET请求出现异常！" + e);
            e.printStackTrace();
            // Null marks failure, distinct from an empty body.
            result = null;
        }
        // 使用finally块来关闭输入流
        finally {
            // Runs on success and failure alike; in stays null if the exception came before the
            // reader was opened.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }
}
