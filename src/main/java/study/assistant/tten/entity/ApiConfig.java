package study.assistant.tten.entity;

/**
 * 所有接口
 */
public class ApiConfig {

    /**
     * Ends in a slash while the paths below start without one, so concatenation yields a single
     * separator. A setting: the system property tten.baseUrl points it at another server.
     */
    public static String baseUrl = System.getProperty("tten.baseUrl", "http://203.0.113.10/m/");

    // 1. 远程配置
    public final static String queryConfigByKey = "api/queryConfigByKey"; // 远程配置

    // 2. 隐私政策
    public final static String getPolicy = "api/getPolicy"; // 隐私政策
}
