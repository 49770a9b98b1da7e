package dorvalor.lwp.stilllife;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        /** Mobclix iakSampleAppSetup App ID for Android
         */
        public static final int appID = 0x7f010000;
        /** Mobclix iakSampleAppSetup banner refresh interval
         */
        public static final int refreshInterval = 0x7f010001;
        /** Mobclix iakSampleAppSetup banner ad type
         */
        public static final int adType = 0x7f010002;
        /** user's age
         */
        public static final int age = 0x7f010003;
        /** user's gender
         */
        public static final int gender = 0x7f010004;
        /** comma seperated user's keywords
         */
        public static final int externalID = 0x7f010005;
        /** Distributer ID
         */
        public static final int distID = 0x7f010006;
        /** msisdn ID
         */
        public static final int msisdn = 0x7f010007;
        /** comma seperated user's keywords
         */
        public static final int keywords = 0x7f010008;
        /** place 1 here to get real gif image
         */
        public static final int test = 0x7f010009;
    }
    public static final class drawable {
        public static final int a0001=0x7f020000;
        public static final int a0002=0x7f020001;
        public static final int a0003=0x7f020002;
        public static final int a0004=0x7f020003;
        public static final int a0005=0x7f020004;
        public static final int a0006=0x7f020005;
        public static final int a0007=0x7f020006;
        public static final int a0008=0x7f020007;
        public static final int a0009=0x7f020008;
        public static final int a0010=0x7f020009;
        public static final int a0011=0x7f02000a;
        public static final int a0012=0x7f02000b;
        public static final int ico=0x7f02000c;
    }
    public static final class id {
        public static final int mobclixBanner=0x7f060000;
        public static final int linearlayout=0x7f060001;
        public static final int buttonRate=0x7f060002;
        public static final int buttonSet=0x7f060003;
        public static final int inmobiBanner=0x7f060004;
        public static final int webView=0x7f060005;
    }
    public static final class layout {
        public static final int ad_preference=0x7f030000;
        public static final int rate=0x7f030001;
    }
    public static final class string {
        public static final int hello=0x7f040000;
        public static final int app_name=0x7f040001;
        public static final int rate=0x7f040002;
        public static final int setup=0x7f040003;
        public static final int setup_err=0x7f040004;
        public static final int choose=0x7f040005;
        public static final int fromlist=0x7f040006;
        public static final int rate_err=0x7f040007;
    }
    public static final class styleable {
        /** Defines the name-value attributes in XML layout.  Attributes may be specific to an ad network.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_inneractive_api_ads_configuration_appID mobclix:appID}</code></td><td> </td></tr>
           <tr><td><code>{@link #com_inneractive_api_ads_configuration_refreshInterval mobclix:refreshInterval}</code></td><td> </td></tr>
           <tr><td><code>{@link #com_inneractive_api_ads_configuration_adType mobclix:adType}</code></td><td> </td></tr>
           <tr><td><code>{@link #com_inneractive_api_ads_configuration_age mobclix:age}</code></td><td> </td></tr>
           <tr><td><code>{@link #com_inneractive_api_ads_configuration_gender mobclix:gender}</code></td><td> </td></tr>
           <tr><td><code>{@link #com_inneractive_api_ads_configuration_externalID mobclix:externalID}</code></td><td> </td></tr>
           <tr><td><code>{@link #com_inneractive_api_ads_configuration_distID mobclix:distID}</code></td><td> </td></tr>
           <tr><td><code>{@link #com_inneractive_api_ads_configuration_msisdn mobclix:msisdn}</code></td><td> </td></tr>
           <tr><td><code>{@link #com_inneractive_api_ads_configuration_keywords mobclix:keywords}</code></td><td> </td></tr>
           <tr><td><code>{@link #com_inneractive_api_ads_configuration_test mobclix:test}</code></td><td> </td></tr>
           </table>
           @see #com_inneractive_api_ads_configuration_appID
           @see #com_inneractive_api_ads_configuration_refreshInterval
           @see #com_inneractive_api_ads_configuration_adType
           @see #com_inneractive_api_ads_configuration_age
           @see #com_inneractive_api_ads_configuration_gender
           @see #com_inneractive_api_ads_configuration_externalID
           @see #com_inneractive_api_ads_configuration_distID
           @see #com_inneractive_api_ads_configuration_msisdn
           @see #com_inneractive_api_ads_configuration_keywords
           @see #com_inneractive_api_ads_configuration_test
         */
        public static final int[] com_inneractive_api_ads_configuration = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009
        };
        /**
          <p>
          @attr description
          Mobclix iakSampleAppSetup App ID for Android
          */
        public static final int com_inneractive_api_ads_configuration_appID = 0;
        /**
          <p>
          @attr description
          Mobclix iakSampleAppSetup banner refresh interval
          */
        public static final int com_inneractive_api_ads_configuration_refreshInterval = 1;
        /**
          <p>
          @attr description
          Mobclix iakSampleAppSetup banner ad type
          */
        public static final int com_inneractive_api_ads_configuration_adType = 2;
        /**
          <p>
          @attr description
          user's age
          */
        public static final int com_inneractive_api_ads_configuration_age = 3;
        /**
          <p>
          @attr description
          user's gender
          */
        public static final int com_inneractive_api_ads_configuration_gender = 4;
        /**
          <p>
          @attr description
          comma seperated user's keywords
          */
        public static final int com_inneractive_api_ads_configuration_externalID = 5;
        /**
          <p>
          @attr description
          Distributer ID
          */
        public static final int com_inneractive_api_ads_configuration_distID = 6;
        /**
          <p>
          @attr description
          msisdn ID
          */
        public static final int com_inneractive_api_ads_configuration_msisdn = 7;
        /**
          <p>
          @attr description
          comma seperated user's keywords
          */
        public static final int com_inneractive_api_ads_configuration_keywords = 8;
        /**
          <p>
          @attr description
          place 1 here to get real gif image
          */
        public static final int com_inneractive_api_ads_configuration_test = 9;
    };
    public static final class xml {
        public static final int lwp=0x7f050000;
        public static final int prefs=0x7f050001;
    }
}
