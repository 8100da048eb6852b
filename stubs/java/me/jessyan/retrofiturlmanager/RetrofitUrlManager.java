// Stand-in for me.jessyan.retrofiturlmanager.RetrofitUrlManager (JessYan's RetrofitUrlManager,
// not served here), written from the app's callers: getInstance(), putDomain(name, url) and
// with(OkHttpClient.Builder). A request carrying the header "Domain-Name: X" loses the header and,
// when a URL was put for X, goes to that URL's scheme/host/port with the put URL's path segments
// followed by the request's own path segments; otherwise it goes out unchanged.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) return request;
        Request.Builder newBuilder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domainUrl = mDomainNameHub.get(domainName);
        if (domainUrl != null) {
            HttpUrl url = request.url();
            HttpUrl.Builder urlBuilder = url.newBuilder().encodedPath("/");
            for (String segment : domainUrl.encodedPathSegments()) urlBuilder.addEncodedPathSegment(segment);
            for (String segment : url.encodedPathSegments()) urlBuilder.addEncodedPathSegment(segment);
            newBuilder.url(urlBuilder.scheme(domainUrl.scheme()).host(domainUrl.host()).port(domainUrl.port()).build());
        }
        return newBuilder.build();
    }
}
