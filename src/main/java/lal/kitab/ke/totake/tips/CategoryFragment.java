/*
 * Shows a fixed list of Hindi titles. When a row is tapped and the network is available, it opens
 * the Third activity with the row's 1-based position and a matching name, then shows a StartApp ad
 * if ads are switched on. onCreateView sets up the optional ad SDK, inflates the layout, wires the
 * click listener and attaches the inner CategoryAdapter, which builds one text row per entry of
 * categories. The ad flag is read from ExitADSNew.adsEnabled both at view creation and again on
 * every click.
 */
package lal.kitab.ke.totake.tips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class CategoryFragment extends Fragment {
    public static String tag = "h";

    private ListView listView;
    private StartAppAd startAppAd;

    /**
     * Row titles in display order. A row's index plus one is the "position" extra sent to Third,
     * so inserting or removing an entry shifts the position of every row after it.
     */
    String categories[]={"लाल किताब का इतिहास",
            "लाल किताब के अचूक उपाय",
            "लाल किताब के अनुसार सरल उपाय",
            "लाल किताब के टोटके",
            "घर में समृद्धि",
            "किसी शुभ कार्य के लिए जाने से पहले",
            "आर्थिक समस्या के छुटकारे के लिए",
            "घर और कार्यस्थल में धन वर्षा के लिए",
            "परेशानी से मुक्ति के लिए",
            "घर में स्थिर लक्ष्मी के वास के लिए",
            "पैतृक संपत्ति की प्राप्ति के लिए",
            "मकान",
            "सगे संबंधियों को दिया गया धन वापस प्राप्त करने हेतु",
            "कर्ज",
            "अगर बढ़ाना हो व्यापार-व्यवसाय",
            "व्यवसाय",
            "व्यापार व कारोबार में वृद्धि के लिए",
            "व्यापार बढाने के लिए",
            "पूजा घर में अभिमंत्रित श्र्री यंत्र रखें",
            "कारोबार में नुकसान हो रहा हो या कार्यक्षेत्र में झगडा हो रहा हो तो",
            "पढाई में याददास्त बढाने का टोटका",
            "अगर आपका प्रमोशन नहीं हो रहा तो",
            "ट्रांस\u095eर करवाने का उपाय",
            "यदि आपको सही नौकरी मिलने में दिक्कत आ रही हो तो",
            "खाना पचाने का टोटका",
            "ईश्वर का दर्शन करने के लिये टोटका",
            "मुकदमें में विजय पाने के लिए",
            "प्रेम विवाह में सफल होने के लिए",
            "नौकर न टिके या परेशान करे तो",
            "धन प्राप्ति के कुछ अचूक टोटके",
            "कुंवारी कन्या के विवाह हेतु",
            "लगातार बुखार आने पर",
            "नौकरी जाने का खतरा हो या ट्रांसफर रूकवाने के लिए",
            "धन के ठहराव के लिए",
            "मानसिक परेशानी दूर करने के लिए",
            "बच्चे के उत्तम स्वास्थ्य व दीर्घायु के लिए",
            "किसी रोग से ग्रसित होने पर",
            "पति को वश में करने के लिए",

            "लाल किताब  के  उपाय  कब और कैसे करें ?",
            "लाल किताब के ग्रह दोष",
            "सुर्य (Sun)",
            "चंद्र (Moon)",
            "मंगल (Mars)",
            "बुध (Mercury)",
            "गुरु (Jupiter)",
            "शुक्र (Venus)",
            "शनि (Saturn)",
            "राहु (Rahu)",
            "केतु (Ketu)",
            "प्रथम भाव में शनि हो तो कष्ट निवारण के उपाय /टोटके",
            "दूसरे भाव में शनि हो तो कष्ट निवारण के उपाय /टोटके",
            "तीसरे भाव में शनि हो तो कष्ट निवारण के उपाय /टोटके",
            "चतुर्थ भाव में शनि हो तो कष्ट निवारण के उपाय /टोटके",
            "पंचम भाव में शनि हो तो कष्ट निवारण के उपाय /टोटके",
            "छठवे भाव में शनि हो तो कष्ट निवारण के उपाय /टोटके",
            "सप्तम भाव में शनि हो तो कष्ट निवारण के उपाय /टोटके",
            "अष्टम भाव में शनि हो तो कष्ट निवारण के उपाय /टोटके",
            "नवम भाव में शनि हो तो कष्ट निवारण के उपाय /टोटके",
            "दशम भाव में शनि हो तो कष्ट निवारण के उपाय /टोटके",
            "एकादश भाव में शनि हो तो कष्ट निवारण के उपाय /टोटके",
            "द्वादश भाव में शनि हो तो कष्ट निवारण के उपाय /टोटके",
            "किसी शुभ कार्य के जाने से पहले",
            "पढाई में याददास्त बढाने का टोटका",
            "ऊपरी हवा पहचान और निदान",
            "ऊपरी हवाओं के सरल उपाय",
            "जहरीले जानवर के काटने का टोटका",

            "सांप के विष से बचाव हेतु",
            "अपषकुन",

            "झा\u0921\u093c\u0942 का अपषकुन",
            "दूध का अपषकुन",
            "पशुओं का अपषकुन",
            "पक्षियों का अपषकुन",
            "परिचय",

            "घर में पैसा बचायें इस तरह भी",
            "घर में इस तरह लायें खुशहाली ",
            "बेरोजगार हैं तो यह करें ",
            "कार्य में सफलता पाएं इस तरह भी",
            "व्यापार में हानि होने पर यह करें",
            "प्रेम विवाह में सफलता पाएं इस प्रयोग से",
            "कर्ज से छुटकारा पाएं इस तरह भी",
            "अगर विदेश जाना चाहते हैं तो यह करें",
            "आलस्य दूर करें इस तरह ",
            "ऐसे करें कठिन कार्यो में सफलता प्राप्त",
            "घर में सुख-शांति हेतू कुछ आसान से उपाय",
            "कार्यक्षेत्र के व्यवधान दूर करने हेतु",
            "कार्य सफलता के लिए",
            "आर्थिक सम्पनता के लिये",
            "मनोकामना पूर्ती के लिये",
            "कुछ अन्य टोटके",
            "दुर्घटना से बचाव के लिये",
            "आत्मरक्षा हेतु",
            "अनबन दूर करने के लिये",
            "मतभेद दूर करने के लिये",
            "पांवों को जगाने का टोटका",
            "मृत्यु की आशंका से बचने के टोटके",
            "बालक की दीर्घायु के लिये",
            "ग्रहों के देवता",
            "हृदय रोग दूर कनरे के लिए।",
            "रक्तचाप के लिए",
            "दिल का दौरा लिए",
            "मोटापा कम करने के लिए",
            "पागलपन व उन्माद रोग दूर करने के लिए",
            "घुटनों के दर्द",
            "त्वचा रोग होने पर यह करें",
            "आँखों के रोग से मुक्ति के लिए",
            "जोड़ों के दर्द व वायू दोष दूर करने हेतु।",
            "सरदर्द व वायरल बुखार से मुक्ति हेतु",
            "मिरगी का दौरा दूर करने के लिए।",
            "आधा सीसी का दर्द दूर करन हेतु",
            "वायु विकार दूर करने हेतु",
            "गंजापन व बाल झड़ना दूर करने के लिये",
            "गुर्दे के विकार दूर करने के लिये",
            "दमा रोगों के लिए",
            "लाल किताब उपाय के लिए खास सलाह",
            "लाल किताब के आम उपाय है जिसे कोई भी कर सकता है",
            "लाल किताब के अनुसार क्या नहीं करें",
            "लाल किताब के विशेष टोटके",
            "लाल किताब के उपाय के अपने नियम",
            "लाल किताब के स्मरण शक्ति बढ़ाने के उपाय",
            "लाल किताब के अनुसार ऋण और उपाय",
            "सुख-शांति के लिए लाल किताब के आसान टोटके",
            "दिमाग से चिन्ता हटाने का टोटका",


    };

    // Maps a 1-based list position to the name passed on as "main_name"; null past 13
    public String getCategoryName(int pos){
        // Stays null unless pos is 1 to 13, so 0, negatives and every row past the thirteenth get
        // a null name. For example, the 20th row sends position 20 and a null "main_name".
        String category = null;
        if(pos==1){
            category = "ABS";

        }else
        if(pos==2){
            category = "Back";

        }else
        if(pos==3){
            category = "Biceps";

        }else
        if(pos==4){
            category = "Chest";

        }else
        if(pos==5){
            category = "Legs";

        }else
        if(pos==6){
            category = "Shoulders";

        }else
        if(pos==7){
            category = "Triceps";

        }else
        if(pos==8){
            category = "GymTips";

        }else
        if(pos==9)
            category = "i";
        else
        if(pos==10)
            category = "j";
        else
        if(pos==11)
            category = "k";
        else
        if(pos==12)
            category = "l";
        else
        if(pos==13)
            category = "m";
        // Only the first thirteen list rows get a name here, although categories holds far more
        // entries, so callers must accept null.
        return category;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The comparison ignores case, so "1" is the only value that enables ads. If it is not "1"
        // at this point, startAppAd stays null for the life of this view.
        if (ExitADSNew.adsEnabled.equalsIgnoreCase("1")) {
            startAppAd = new StartAppAd(getActivity());
            // Initialises the SDK with the app id from ConnectivityChecker before any ad is shown.
            // The false argument is passed as the SDK's third setting.
            StartAppSDK.init(getActivity(), ConnectivityChecker.startAppId, false);
        }
        // The layout is attached by the fragment framework, not here, which is why attachToRoot is
        // false.
        View view = inflater.inflate(R.layout.second, container, false);
        // R.id.elementname must exist in R.layout.second, or the cast result is null and the next
        // call fails.
        listView = (ListView) view.findViewById(R.id.elementname);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                // The activity is only started while a network is reported. Offline taps show only
                // the toast and pass nothing on.
                if(ConnectivityChecker.isNetworkAvailable(getActivity())) {
                Intent i = new Intent(getActivity(),Third.class);
                // The ListView index is 0-based, so it is shifted by one to match the 1-based
                // numbering used by getCategoryName. For example, tapping the third row (pos 2)
                // sends position 3 and main_name "Biceps".
                i.putExtra("position",pos + 1);
                i.putExtra("main_name",getCategoryName(pos + 1));
                startActivity(i);
                // startAppAd is only created when this flag check passes in onCreateView, and the
                // config load may turn the flag on later, so a missing ad is skipped.
                if (ExitADSNew.adsEnabled.equalsIgnoreCase("1") && startAppAd != null) {
                    // The ad is shown right after startActivity, so it appears as the new activity
                    // is opening.
                    startAppAd.showAd();
                }
                }
                else{
                    // getActivity() is used as the toast context, so this relies on the fragment
                    // still being attached when the tap arrives.
                    Toast.makeText(getActivity(), "Please check your internet connection!!", Toast.LENGTH_SHORT).show();
                }



            }
        });
        // The adapter gets the same array that the position numbering is based on, so rows and
        // positions stay in step.
        listView.setAdapter(new CategoryAdapter(getActivity(),categories));
        return view;
    }

    /**
     * Adapts a plain string array to the ListView, with one row per element and the row id equal
     * to its index.
     */
    public class CategoryAdapter extends BaseAdapter{
        Context context;

        String[] items;

        /**
         * The array is kept by reference, so later changes to it show up only once the list is
         * redrawn.
         */
        public CategoryAdapter(Context context,String[] items) {
            this.context = context;
            this.items=items;

        }

        @Override
        public int getCount() {
            // Row count comes straight from the array. An empty array gives an empty list, and a
            // null array would throw here.
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            // Always returns null, so callers cannot use getItem to read a title. The click
            // handler works from the position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just the positions, which is enough because the list never reorders.
            return position;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, which is why the
            // ViewHolder lint warning is suppressed. The inflater comes from the enclosing
            // fragment's activity, not from the stored context.
            View view=getActivity().getLayoutInflater().inflate(R.layout.element_of_listview,parent,false);
            ((TextView)view.findViewById(R.id.file_name)).setText(items[position]);

            return view;
        }
    }

}
