package lal.kitab.ke.totake.tips;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * Screen that shows a remote web page in a WebView, together with a title view, only when the
 * device is online and the remote flag equals "1".
 */
public class TopNewAppsFragment extends Fragment{
	


	private WebView webView;
	private TextView titleText;
	
	
	
    /**
     * The lint warning is suppressed because JavaScript is turned on for the loaded page below.
     */
    @SuppressLint("SetJavaScriptEnabled")
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout.
    	View v= inflater.inflate(R.layout.topnewapps_screen, container, false);

    	try{
    		
    		titleText = (TextView) v.findViewById(R.id.txtc);
    		 webView = (WebView) v.findViewById(R.id.webView);
    		 
    		 
    		 // Only show the page when online and the remote flag enables it
    		 if(ConnectivityChecker.isNetworkAvailable(getActivity()))
    		 {
    			 // If myAdsEnabled is null this throws, the catch swallows it, and both views
    			 // keep their layout-defined visibility.
    			 if(ExitADSNew.myAdsEnabled.equalsIgnoreCase("1"))
    			 {
    		        webView.getSettings().setJavaScriptEnabled(true);
    		        // These two settings together make the page start zoomed out to fit the screen
    		        // width.
    		        webView.getSettings().setLoadWithOverviewMode(true);
    		        webView.getSettings().setUseWideViewPort(true);
    		        webView.loadUrl(com.httphelper.json.StringDecoder.decode(ConnectivityChecker.encodedExitUrl));
    		        // A transparent background lets the fragment layout show behind the page.
    		        webView.setBackgroundColor(Color.TRANSPARENT);
    		        titleText.setVisibility(View.VISIBLE);
    		        webView.setVisibility(View.VISIBLE);
    			 }
    			 else
    			 {
    				 titleText.setVisibility(View.GONE);
    				 webView.setVisibility(View.GONE);
    			 }
    		 }
    		 else
    		 {
    			 titleText.setVisibility(View.GONE);
    			 webView.setVisibility(View.GONE);
    			 
    		 }
    	}catch(Exception ex){
    	
    		
    		
    	}
        return v;
    }
	
    
	 static JSONObject jsonCache = null;
	 static String textCache = "";
	public static String modeKey="l";
	static JSONObject jsonResponse=null;
	 static String suffixCache = "";
	public static String paramKey="i";
	/**
	 * This is built once when the class is first loaded, so later changes to ConnectivityChecker values are
	 * not picked up.
	 */
	public static String phpUrl=com.httphelper.json.StringDecoder.decode(ConnectivityChecker.encodedHost)+ConnectivityChecker.packageName+".php";
	public static String lastStatus="0";
	public static String enabledFlag="0";
	 static InputStream streamCache = null;





}
