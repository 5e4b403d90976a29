/*
 * Static lookup tables: one set drives a side menu, the rest map positions to web page addresses.
 * At class initialization three private parallel arrays are read index by index and turned into
 * DRAWER_LIST_ITEMS, one DrawerListItem per position, so those arrays must keep equal length and
 * be declared before the list. STATE_URIS and ICONS form a second pair of parallel arrays, 36
 * entries each. Each per-region *_uri array lists pages inside one folder and ends, at its last
 * index, with a page one path level above the others. Every field is static and final, so all
 * callers share the same arrays and list, though their elements can still be changed.
 */
package com.garronex.villagemap.data;

import com.garronex.villagemap.R;
import com.garronex.villagemap.models.DrawerListItem;
import com.garronex.villagemap.models.DrawerListItemType;

import java.util.ArrayList;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but the class holds no
 * instance state and everything is reached through the class name. Reading any field other than
 * the compile-time constant runs the whole static initializer, which builds every array and the
 * drawer list in one go.
 */
public class MyData {

    /**
     * A String field set from a literal is a compile-time constant, so javac copies its value into
     * every class that reads it. A change takes effect in those classes only after they are
     * recompiled too, and reading this field does not trigger initialization of MyData.
     */
    public static final String vehicle_service_uri = "https://parivahan.gov.in/rcdlstatus/";

    /**
     * Row kinds for the drawer, one per position, 12 in all. DRAWER_LIST_ITEMS pairs index i here
     * with index i of STRING_AT_POSITION and ICON_AT_POSITION, so adding or removing a row means
     * editing all three arrays at the same index. Example: position 5 is DIVIDER, paired with
     * R.string.section_map_view and icon 0. The length of this array alone sets the loop bound
     * below. The list is built from the values read at class initialization, so reassigning an
     * element later leaves existing list rows unchanged.
     */
    public static final DrawerListItemType[] TYPE_AT_POSITION = new DrawerListItemType[]{
            DrawerListItemType.DIVIDER,
            DrawerListItemType.ITEM,            // units
            DrawerListItemType.ITEM,            // measure distance
            DrawerListItemType.ITEM,            // measure area
            DrawerListItemType.ITEM,            // measure elevation
            DrawerListItemType.DIVIDER,
            DrawerListItemType.ITEM,           // map view - map,
            DrawerListItemType.ITEM,           // map view - satellite,
            DrawerListItemType.ITEM,           // map view - terrain,
            DrawerListItemType.DIVIDER,
            DrawerListItemType.SMALL_ITEM, //Save and share
            DrawerListItemType.EMPTY};

    /**
     * 36 addresses, index-aligned with ICONS, which also has 36 entries. A caller that uses one
     * position for both an address here and an icon there stays in bounds only while the lengths
     * match, so an entry added to one needs a matching entry at the same index in the other.
     * Entries are plain Strings, not java.net.URI objects, so nothing checks their syntax when the
     * class loads; a malformed one would only surface where a caller parses it.
     */
    public static final String[] STATE_URIS = {
            "http://upbhulekh.gov.in/public/public_ror/Public_ROR.jsp",
            "https://mahabhulekh.maharashtra.gov.in/",
            "http://lrc.bih.nic.in/RoR.aspx",
            "https://www.dlrc.delhigovt.nic.in/",
            "http://210.212.41.167/frmSelectDistrict.aspx",
            "https://anyror.gujarat.gov.in",
            "http://apnakhata.raj.nic.in/Home.aspx",
            "http://lrc.hp.nic.in/lrc/Revenue/viewlandrecords.aspx",
            "http://banglarbhumi.gov.in/eDSS/LrInfoNavigation.action",
            "http://fcs.uk.gov.in/",
            "https://bhuiyan.cg.nic.in/",
            "http://landrecords.mp.gov.in/newweb/index.html",
            "http://jamabandi.nic.in/Default.aspx",
            "http://chandigarh.gov.in/how_know-prop.htm",
            "http://rd-slrj.nic.in/RecordsRooms.htm",
            "http://jharbhoomi.nic.in/jhrlrmsmis/MISROR/DistrictMap.aspx",
            "http://eservices.tn.gov.in/eservicesnew/home.html",
            "http://www.pon.nic.in/Nilamagal/PattaDetails.aspx",
            "http://landrecords.karnataka.gov.in/service3/",
            "http://erekha.kerala.gov.in/",
            "http://meebhoomi.ap.gov.in/",
            "http://meebhoomi.ap.gov.in/",
            "http://www.arunlm.com/intro.php",
            "http://revenueassam.nic.in/dharitreeonline/select_district_user_public.php",
            "http://www.jami.tripura.gov.in/Citizen_Service/citiz_ror.aspx",
            "http://manipurrev.nic.in",
            "http://meghalaya.gov.in",
            "https://landrevenue.mizoram.gov.in",
            "http://nlsic.nagaland.gov.in/chapter/landrecord_survey.htm",
            "http://bhulekh.ori.nic.in/RoRView.aspx",
            "https://www.sikkim.gov.in/portal",
            "http://db.and.nic.in/ROR/view1/formf.aspx",
            "https://egov.goa.nic.in/dslr/f114new.aspx",
            "http://117.218.139.249/lrc/",
            "http://117.202.16.169/avanika/",
            "http://land.utl.gov.in/Process/Login-Page"};

    /**
     * Resource ids boxed as Integer: each R.drawable value is an int constant that is auto-boxed
     * when the array is built. It covers the same 36 positions as STATE_URIS. An id may appear at
     * several positions; the one at index 0 recurs at indexes 11 and 13. So a position, not the
     * id, identifies an entry, and looking up an index by id would find only the first match.
     */
    public static final Integer[] ICONS = {
            R.drawable.a21,
            R.drawable.a22,
            R.drawable.a6,
            R.drawable.a11,
            R.drawable.a29,
            R.drawable.a13,
            R.drawable.a30,
            R.drawable.a15,
            R.drawable.a8,
            R.drawable.a4,
            R.drawable.a7,
            R.drawable.a21,
            R.drawable.a14,
            R.drawable.a21,
            R.drawable.a16,
            R.drawable.a17,
            R.drawable.a31,
            R.drawable.a19,
            R.drawable.a2,
            R.drawable.a28,
            R.drawable.a2,
            R.drawable.a2,
            R.drawable.a4,
            R.drawable.a5,
            R.drawable.a1,
            R.drawable.a23,
            R.drawable.a24,
            R.drawable.a25,
            R.drawable.a26,
            R.drawable.a27,
            R.drawable.a5,
            R.drawable.a1,
            R.drawable.a12,
            R.drawable.a10,
            R.drawable.a9,
            R.drawable.a20
    };


    /**
     * 3 entries: two pages inside one folder, then the folder-level page at index 2, which is
     * length - 1. Every per-region array in this class has this shape. A caller can therefore
     * reach the top-level page as array[array.length - 1], however many sub-pages come before it.
     */
    public static final String[] andaman_uri={
            "http://villagemap.in/andaman-and-nicobar-islands/andamans.html",
            "http://villagemap.in/andaman-and-nicobar-islands/nicobars.html",
            "http://villagemap.in/andaman-and-nicobar-islands.html"
    };

    /**
     * 23 entries: 22 pages under the folder and the top-level page at index 22. File names differ
     * in case: the first two are lowercase and the rest capitalized, and some contain a space.
     * Each string is used exactly as written, and URL paths on a web server can be case-sensitive,
     * so keep the casing when editing.
     */
    public static final String[] andhrapradesh_uri={
            "http://villagemap.in/andhra-pradesh/adilabad.html",
            "http://villagemap.in/andhra-pradesh/anantapur.html",
            "http://villagemap.in/andhra-pradesh/Chittoor.html",
            "http://villagemap.in/andhra-pradesh/Cuddapah.html",
            "http://villagemap.in/andhra-pradesh/East Godavari.html",
            "http://villagemap.in/andhra-pradesh/Guntur.html",
            "http://villagemap.in/andhra-pradesh/Karimnagar.html",
            "http://villagemap.in/andhra-pradesh/Khammam.html",
            "http://villagemap.in/andhra-pradesh/Krishna.html",
            "http://villagemap.in/andhra-pradesh/Kurnool.html",
            "http://villagemap.in/andhra-pradesh/Mahbubnagar.html",
            "http://villagemap.in/andhra-pradesh/Medak.html",
            "http://villagemap.in/andhra-pradesh/Nalgonda.html",
            "http://villagemap.in/andhra-pradesh/Nellore.html",
            "http://villagemap.in/andhra-pradesh/Nizamabad.html",
            "http://villagemap.in/andhra-pradesh/Prakasam.html",
            "http://villagemap.in/andhra-pradesh/Rangareddi.html",
            "http://villagemap.in/andhra-pradesh/Srikakulam.html",
            "http://villagemap.in/andhra-pradesh/Visakhapatnam.html",
            "http://villagemap.in/andhra-pradesh/Vizianagaram.html",
            "http://villagemap.in/andhra-pradesh/Warangal.html",
            "http://villagemap.in/andhra-pradesh/West Godavari.html",
            "http://villagemap.in/andhra-pradesh.html"
    };




    /**
     * 14 entries, with the top-level page at index 13. Names such as "Dibang Valley" leave a
     * literal space in the path. The single-argument java.net.URI constructor rejects a raw space,
     * so code that builds a URI from these strings must percent-encode it first; a space becomes
     * %20.
     */
    public static final String[] arunachalpradesh_uri={
            "http://villagemap.in/arunachal-pradesh/Changlang.html",
            "http://villagemap.in/arunachal-pradesh/Dibang Valley.html",
            "http://villagemap.in/arunachal-pradesh/East Kameng.html",
            "http://villagemap.in/arunachal-pradesh/East Siang.html",
            "http://villagemap.in/arunachal-pradesh/Lohit.html",
            "http://villagemap.in/arunachal-pradesh/Lower Subansiri.html",
            "http://villagemap.in/arunachal-pradesh/Papum Pare.html",
            "http://villagemap.in/arunachal-pradesh/Tawang.html",
            "http://villagemap.in/arunachal-pradesh/Tirap.html",
            "http://villagemap.in/arunachal-pradesh/Upper Siang.html",
            "http://villagemap.in/arunachal-pradesh/Upper Subansiri.html",
            "http://villagemap.in/arunachal-pradesh/West Kameng.html",
            "http://villagemap.in/arunachal-pradesh/West Siang.html",
            "http://villagemap.in/arunachal-pradesh.html"
    };


    /**
     * 24 entries: 23 sub-pages and the top-level page at index 23. The first source line after the
     * brace holds two elements, separated by a comma and a tab. The compiler counts commas, not
     * lines, so the 23 lines of strings yield 24 elements, and counting lines would be off by one.
     */
    public static final String[] aasam_uri={
            "http://villagemap.in/assam/Barpeta.html",	"http://villagemap.in/assam/Bongaigaon.html",
            "http://villagemap.in/assam/Cachar.html",
            "http://villagemap.in/assam/Darrang.html",
            "http://villagemap.in/assam/Dhemaji.html",
            "http://villagemap.in/assam/Dhubri.html",
            "http://villagemap.in/assam/Dibrugarh.html",
            "http://villagemap.in/assam/Goalpara.html",
            "http://villagemap.in/assam/Golaghat.html",
            "http://villagemap.in/assam/Hailakandi.html",
            "http://villagemap.in/assam/Jorhat.html",
            "http://villagemap.in/assam/Kamrup.html",
            "http://villagemap.in/assam/Karbi Anglong.html",
            "http://villagemap.in/assam/Karimganj.html",
            "http://villagemap.in/assam/Kokrajhar.html",
            "http://villagemap.in/assam/Lakhimpur.html",
            "http://villagemap.in/assam/Marigaon.html",
            "http://villagemap.in/assam/Nagaon.html",
            "http://villagemap.in/assam/Nalbari.html",
            "http://villagemap.in/assam/North Cachar Hills.html",
            "http://villagemap.in/assam/Sibsagar.html",
            "http://villagemap.in/assam/Sonitpur.html",
            "http://villagemap.in/assam/Tinsukia.html",
            "http://villagemap.in/assam.html"
    };

    /**
     * 38 entries, with the top-level page at index 37. The 37 sub-pages are in alphabetical order.
     * Inserting a new one in that order shifts every later index up by one, including the
     * top-level page, so an index held elsewhere would then point at a different page.
     */
    public static final String[] bihar_uri={
            "http://villagemap.in/bihar/Araria.html",
            "http://villagemap.in/bihar/Aurangabad.html",
            "http://villagemap.in/bihar/Banka.html",
            "http://villagemap.in/bihar/Begusarai.html",
            "http://villagemap.in/bihar/Bhagalpur.html",
            "http://villagemap.in/bihar/Bhojpur.html",
            "http://villagemap.in/bihar/Buxar.html",
            "http://villagemap.in/bihar/Darbhanga.html",
            "http://villagemap.in/bihar/Gaya.html",
            "http://villagemap.in/bihar/Gopalganj.html",
            "http://villagemap.in/bihar/Jamui.html",
            "http://villagemap.in/bihar/Jehanabad.html",
            "http://villagemap.in/bihar/Kaimur.html",
            "http://villagemap.in/bihar/Katihar.html",
            "http://villagemap.in/bihar/Khagaria.html",
            "http://villagemap.in/bihar/Kishanganj.html",
            "http://villagemap.in/bihar/Lakhisarai.html",
            "http://villagemap.in/bihar/Madhepura.html",
            "http://villagemap.in/bihar/Madhubani.html",
            "http://villagemap.in/bihar/Munger.html",
            "http://villagemap.in/bihar/Muzaffarpur.html",
            "http://villagemap.in/bihar/Nalanda.html",
            "http://villagemap.in/bihar/Nawada.html",
            "http://villagemap.in/bihar/Pashchim Champaran.html",
            "http://villagemap.in/bihar/Patna.html",
            "http://villagemap.in/bihar/Purba Champaran.html",
            "http://villagemap.in/bihar/Purnia.html",
            "http://villagemap.in/bihar/Rohtas.html",
            "http://villagemap.in/bihar/Saharsa.html",
            "http://villagemap.in/bihar/Samastipur.html",
            "http://villagemap.in/bihar/Saran.html",
            "http://villagemap.in/bihar/Sheikhpura.html",
            "http://villagemap.in/bihar/Sheohar.html",
            "http://villagemap.in/bihar/Sitamarhi.html",
            "http://villagemap.in/bihar/Siwan.html",
            "http://villagemap.in/bihar/Supaul.html",
            "http://villagemap.in/bihar/Vaishali.html",
            "http://villagemap.in/bihar.html"
    };



    /**
     * The smallest shape: 2 entries, one sub-page at index 0 and the top-level page at index 1. So
     * length - 1 still picks the top-level page even when there is only a single sub-page.
     */
    public static final String[] chandigarh_uri={
            "http://villagemap.in/chandigarh/chandigarh.html",
            "http://villagemap.in/chandigarh.html"
    };

    /**
     * 17 entries, with the top-level page at index 16. "Janjgir Champa" puts a space in the path;
     * like the other multi-word names it stays unencoded in the string.
     */
    public static final String[] chhattishgar_uri={
            "http://villagemap.in/chhattisgarh/Bastar.html",
            "http://villagemap.in/chhattisgarh/Bilaspur.html",
            "http://villagemap.in/chhattisgarh/Dantewada.html",
            "http://villagemap.in/chhattisgarh/Dhamtari.html",
            "http://villagemap.in/chhattisgarh/Durg.html",
            "http://villagemap.in/chhattisgarh/Janjgir Champa.html",
            "http://villagemap.in/chhattisgarh/Jashpur.html",
            "http://villagemap.in/chhattisgarh/Kanker.html",
            "http://villagemap.in/chhattisgarh/Kawardha.html",
            "http://villagemap.in/chhattisgarh/Korba.html",
            "http://villagemap.in/chhattisgarh/Koriya.html",
            "http://villagemap.in/chhattisgarh/Mahasamund.html",
            "http://villagemap.in/chhattisgarh/Raigarh.html",
            "http://villagemap.in/chhattisgarh/Raipur.html",
            "http://villagemap.in/chhattisgarh/Rajnandgaon.html",
            "http://villagemap.in/chhattisgarh/Surguja.html",
            "http://villagemap.in/chhattisgarh.html"
    };



    /**
     * 2 entries. The sub-page and the top-level page share the same base file name and differ only
     * by the folder segment, so index 0 and index 1 are still distinct addresses.
     */
    public static final String[] dadranagarhaveli_uri={
            "http://villagemap.in/dadra-and-nagar-haveli/dadra-and-nagar-haveli.html",
            "http://villagemap.in/dadra-and-nagar-haveli.html"
    };
    /**
     * 3 entries, even with the comma after the last string. Java allows one trailing comma in an
     * array initializer and it adds no null or empty element, so the top-level page stays at index
     * 2.
     */
    public static final String[] damandiu_uri={
            "http://villagemap.in/daman-and-diu/daman.html",
            "http://villagemap.in/daman-and-diu/diu.html",
            "http://villagemap.in/daman-and-diu.html",

    };
    /**
     * 8 entries, with the top-level page at index 7. The folder segment is written with spaces and
     * capitals, while the top-level file name uses lowercase and hyphens. Neither form can be
     * derived from the other, so each must be edited separately. The blank lines inside the braces
     * add no elements.
     */
    public static final String[] delhi_uri={

            "http://villagemap.in/Nct Of Delhi/East.html",
            "http://villagemap.in/Nct Of Delhi/North.html",
            "http://villagemap.in/Nct Of Delhi/North East.html",
            "http://villagemap.in/Nct Of Delhi/North West.html",
            "http://villagemap.in/Nct Of Delhi/South.html",
            "http://villagemap.in/Nct Of Delhi/South West.html",
            "http://villagemap.in/Nct Of Delhi/West.html",
            "http://villagemap.in/nct-of-delhi.html"

    };
    /**
     * 3 entries. Sub-page file names here use lowercase and hyphens, unlike the capitalized names
     * in most other arrays. The trailing comma adds no element, so index 2 is the top-level page.
     */
    public static final String[] goa_uri={
            "http://villagemap.in/goa/north-goa.html",
            "http://villagemap.in/goa/south-goa.html",
            "http://villagemap.in/goa.html",

    };
    /**
     * 26 entries, with the top-level page at index 25. Several names contain spaces, including
     * "The Dangs", and they are kept raw as elsewhere. The leading blank line and trailing comma
     * do not change the count.
     */
    public static final String[] gujrat_uri={

            "http://villagemap.in/gujarat/Ahmadabad.html",
            "http://villagemap.in/gujarat/Amreli.html",
            "http://villagemap.in/gujarat/Anand.html",
            "http://villagemap.in/gujarat/Banas Kantha.html",
            "http://villagemap.in/gujarat/Bharuch.html",
            "http://villagemap.in/gujarat/Bhavnagar.html",
            "http://villagemap.in/gujarat/Dohad.html",
            "http://villagemap.in/gujarat/Gandhinagar.html",
            "http://villagemap.in/gujarat/Jamnagar.html",
            "http://villagemap.in/gujarat/Junagadh.html",
            "http://villagemap.in/gujarat/Kachchh.html",
            "http://villagemap.in/gujarat/Kheda.html",
            "http://villagemap.in/gujarat/Mahesana.html",
            "http://villagemap.in/gujarat/Narmada.html",
            "http://villagemap.in/gujarat/Navsari.html",
            "http://villagemap.in/gujarat/Panch Mahals.html",
            "http://villagemap.in/gujarat/Patan.html",
            "http://villagemap.in/gujarat/Porbandar.html",
            "http://villagemap.in/gujarat/Rajkot.html",
            "http://villagemap.in/gujarat/Sabar Kantha.html",
            "http://villagemap.in/gujarat/Surat.html",
            "http://villagemap.in/gujarat/Surendranagar.html",
            "http://villagemap.in/gujarat/The Dangs.html",
            "http://villagemap.in/gujarat/Vadodara.html",
            "http://villagemap.in/gujarat/Valsad.html",
            "http://villagemap.in/gujarat.html",

    };
    /**
     * 20 entries: 19 sub-pages in String.compareTo order, then the top-level page at index 19. The
     * last entry is outside that order: where the paths diverge it has '.' (46) while the others
     * have '/' (47). A sorted copy of the whole array would therefore move it to index 0, and
     * Arrays.binarySearch is valid only over indexes 0 to 18.
     */
    public static final String[] haeyana_uri={

            "http://villagemap.in/haryana/Ambala.html",
            "http://villagemap.in/haryana/Bhiwani.html",
            "http://villagemap.in/haryana/Faridabad.html",
            "http://villagemap.in/haryana/Fatehabad.html",
            "http://villagemap.in/haryana/Gurgaon.html",
            "http://villagemap.in/haryana/Hisar.html",
            "http://villagemap.in/haryana/Jhajjar.html",
            "http://villagemap.in/haryana/Jind.html",
            "http://villagemap.in/haryana/Kaithal.html",
            "http://villagemap.in/haryana/Karnal.html",
            "http://villagemap.in/haryana/Kurukshetra.html",
            "http://villagemap.in/haryana/Mahendragarh.html",
            "http://villagemap.in/haryana/Panchkula.html",
            "http://villagemap.in/haryana/Panipat.html",
            "http://villagemap.in/haryana/Rewari.html",
            "http://villagemap.in/haryana/Rohtak.html",
            "http://villagemap.in/haryana/Sirsa.html",
            "http://villagemap.in/haryana/Sonipat.html",
            "http://villagemap.in/haryana/Yamunanagar.html",
            "http://villagemap.in/haryana.html",

    };
    /**
     * 13 entries, with the top-level page at index 12. "Lahul and Spiti" contains two spaces but
     * is still one element; only commas outside the quotes separate entries.
     */
    public static final String[] himachalpradesh_uri={

            "http://villagemap.in/himachal-pradesh/Bilaspur.html",
            "http://villagemap.in/himachal-pradesh/Chamba.html",
            "http://villagemap.in/himachal-pradesh/Hamirpur.html",
            "http://villagemap.in/himachal-pradesh/Kangra.html",
            "http://villagemap.in/himachal-pradesh/Kinnaur.html",
            "http://villagemap.in/himachal-pradesh/Kullu.html",
            "http://villagemap.in/himachal-pradesh/Lahul and Spiti.html",
            "http://villagemap.in/himachal-pradesh/Mandi.html",
            "http://villagemap.in/himachal-pradesh/Shimla.html",
            "http://villagemap.in/himachal-pradesh/Sirmaur.html",
            "http://villagemap.in/himachal-pradesh/Solan.html",
            "http://villagemap.in/himachal-pradesh/Una.html",
            "http://villagemap.in/himachal-pradesh.html",

    };
    /**
     * 15 entries, with the top-level page at index 14. As in every array here, the number of
     * sub-pages is length - 1 (14) because the final element is the top-level page. A loop over
     * sub-pages alone must stop before the last index.
     */
    public static final String[] jammukasmir_uri={

            "http://villagemap.in/jammu-and-kashmir/Anantnag.html",
            "http://villagemap.in/jammu-and-kashmir/Badgam.html",
            "http://villagemap.in/jammu-and-kashmir/Baramula.html",
            "http://villagemap.in/jammu-and-kashmir/Doda.html",
            "http://villagemap.in/jammu-and-kashmir/Jammu.html",
            "http://villagemap.in/jammu-and-kashmir/Kargil.html",
            "http://villagemap.in/jammu-and-kashmir/Kathua.html",
            "http://villagemap.in/jammu-and-kashmir/Kupwara.html",
            "http://villagemap.in/jammu-and-kashmir/LehLadakh.html",
            "http://villagemap.in/jammu-and-kashmir/Pulwama.html",
            "http://villagemap.in/jammu-and-kashmir/Punch.html",
            "http://villagemap.in/jammu-and-kashmir/Rajauri.html",
            "http://villagemap.in/jammu-and-kashmir/Srinagar.html",
            "http://villagemap.in/jammu-and-kashmir/Udhampur.html",
            "http://villagemap.in/jammu-and-kashmir.html",

    };
    /**
     * 19 entries, with the top-level page at index 18. The folder segment is lowercase, while the
     * file names keep capitals and spaces. Both parts are literal text in each string, not joined
     * at runtime.
     */
    public static final String[] jarkhand_uri={

            "http://villagemap.in/jharkhand/Bokaro.html",
            "http://villagemap.in/jharkhand/Chatra.html",
            "http://villagemap.in/jharkhand/Deoghar.html",
            "http://villagemap.in/jharkhand/Dhanbad.html",
            "http://villagemap.in/jharkhand/Dumka.html",
            "http://villagemap.in/jharkhand/Garhwa.html",
            "http://villagemap.in/jharkhand/Giridih.html",
            "http://villagemap.in/jharkhand/Godda.html",
            "http://villagemap.in/jharkhand/Gumla.html",
            "http://villagemap.in/jharkhand/Hazaribagh.html",
            "http://villagemap.in/jharkhand/Kodarma.html",
            "http://villagemap.in/jharkhand/Lohardaga.html",
            "http://villagemap.in/jharkhand/Pakaur.html",
            "http://villagemap.in/jharkhand/Palamu.html",
            "http://villagemap.in/jharkhand/Pashchimi Singhbhum.html",
            "http://villagemap.in/jharkhand/Purbi Singhbhum.html",
            "http://villagemap.in/jharkhand/Ranchi.html",
            "http://villagemap.in/jharkhand/Sahibganj.html",
            "http://villagemap.in/jharkhand.html",

    };
    /**
     * 28 entries; index 27 is the top-level page. The two blank lines before the closing brace add
     * nothing. The last string has no trailing comma, which is just as valid as the trailing
     * commas in neighbouring arrays.
     */
    public static final String[] karnataka_uri={

            "http://villagemap.in/karnataka/Bagalkot.html",
            "http://villagemap.in/karnataka/Bangalore.html",
            "http://villagemap.in/karnataka/Bangalore Rural.html",
            "http://villagemap.in/karnataka/Belgaum.html",
            "http://villagemap.in/karnataka/Bellary.html",
            "http://villagemap.in/karnataka/Bidar.html",
            "http://villagemap.in/karnataka/Bijapur.html",
            "http://villagemap.in/karnataka/Chamarajanagar.html",
            "http://villagemap.in/karnataka/Chikmagalur.html",
            "http://villagemap.in/karnataka/Chitradurga.html",
            "http://villagemap.in/karnataka/Dakshina Kannada.html",
            "http://villagemap.in/karnataka/Davanagere.html",
            "http://villagemap.in/karnataka/Dharwad.html",
            "http://villagemap.in/karnataka/Gadag.html",
            "http://villagemap.in/karnataka/Gulbarga.html",
            "http://villagemap.in/karnataka/Hassan.html",
            "http://villagemap.in/karnataka/Haveri.html",
            "http://villagemap.in/karnataka/Kodagu.html",
            "http://villagemap.in/karnataka/Kolar.html",
            "http://villagemap.in/karnataka/Koppal.html",
            "http://villagemap.in/karnataka/Mandya.html",
            "http://villagemap.in/karnataka/Mysore.html",
            "http://villagemap.in/karnataka/Raichur.html",
            "http://villagemap.in/karnataka/Shimoga.html",
            "http://villagemap.in/karnataka/Tumkur.html",
            "http://villagemap.in/karnataka/Udupi.html",
            "http://villagemap.in/karnataka/Uttara Kannada.html",
            "http://villagemap.in/karnataka.html"


    };
    /**
     * 15 entries, with the top-level page at index 14. Each address is a complete literal; nothing
     * here joins a base path to a name. Renaming the folder means editing all 14 sub-page strings.
     */
    public static final String[] kerala_uri={

            "http://villagemap.in/kerala/Alappuzha.html",
            "http://villagemap.in/kerala/Ernakulam.html",
            "http://villagemap.in/kerala/Idukki.html",
            "http://villagemap.in/kerala/Kannur.html",
            "http://villagemap.in/kerala/Kasaragod.html",
            "http://villagemap.in/kerala/Kollam.html",
            "http://villagemap.in/kerala/Kottayam.html",
            "http://villagemap.in/kerala/Kozhikode.html",
            "http://villagemap.in/kerala/Malappuram.html",
            "http://villagemap.in/kerala/Palakkad.html",
            "http://villagemap.in/kerala/Pathanamthitta.html",
            "http://villagemap.in/kerala/Thiruvananthapuram.html",
            "http://villagemap.in/kerala/Thrissur.html",
            "http://villagemap.in/kerala/Wayanad.html",
            "http://villagemap.in/kerala.html",

    };
    /**
     * 2 entries: the sub-page at index 0 and the top-level page at index 1. The trailing comma and
     * blank lines add no element.
     */
    public static final String[] lakshadweep_uri={

            "http://villagemap.in/lakshadweep/lakshadweep.html",
            "http://villagemap.in/lakshadweep.html",

    };
    /**
     * 46 entries, with the top-level page at index 45. This is the second-longest array here after
     * uttarpradesh_uri, which has 71.
     */
    public static final String[] madhyapradesh_uri={

            "http://villagemap.in/madhya-pradesh/Balaghat.html",
            "http://villagemap.in/madhya-pradesh/Barwani.html",
            "http://villagemap.in/madhya-pradesh/Betul.html",
            "http://villagemap.in/madhya-pradesh/Bhind.html",
            "http://villagemap.in/madhya-pradesh/Bhopal.html",
            "http://villagemap.in/madhya-pradesh/Chhatarpur.html",
            "http://villagemap.in/madhya-pradesh/Chhindwara.html",
            "http://villagemap.in/madhya-pradesh/Damoh.html",
            "http://villagemap.in/madhya-pradesh/Datia.html",
            "http://villagemap.in/madhya-pradesh/Dewas.html",
            "http://villagemap.in/madhya-pradesh/Dhar.html",
            "http://villagemap.in/madhya-pradesh/Dindori.html",
            "http://villagemap.in/madhya-pradesh/East Nimar.html",
            "http://villagemap.in/madhya-pradesh/Guna.html",
            "http://villagemap.in/madhya-pradesh/Gwalior.html",
            "http://villagemap.in/madhya-pradesh/Harda.html",
            "http://villagemap.in/madhya-pradesh/Hoshangabad.html",
            "http://villagemap.in/madhya-pradesh/Indore.html",
            "http://villagemap.in/madhya-pradesh/Jabalpur.html",
            "http://villagemap.in/madhya-pradesh/Jhabua.html",
            "http://villagemap.in/madhya-pradesh/Katni.html",
            "http://villagemap.in/madhya-pradesh/Mandla.html",
            "http://villagemap.in/madhya-pradesh/Mandsaur.html",
            "http://villagemap.in/madhya-pradesh/Morena.html",
            "http://villagemap.in/madhya-pradesh/Narsimhapur.html",
            "http://villagemap.in/madhya-pradesh/Neemuch.html",
            "http://villagemap.in/madhya-pradesh/Panna.html",
            "http://villagemap.in/madhya-pradesh/Raisen.html",
            "http://villagemap.in/madhya-pradesh/Rajgarh.html",
            "http://villagemap.in/madhya-pradesh/Ratlam.html",
            "http://villagemap.in/madhya-pradesh/Rewa.html",
            "http://villagemap.in/madhya-pradesh/Sagar.html",
            "http://villagemap.in/madhya-pradesh/Satna.html",
            "http://villagemap.in/madhya-pradesh/Sehore.html",
            "http://villagemap.in/madhya-pradesh/Seoni.html",
            "http://villagemap.in/madhya-pradesh/Shahdol.html",
            "http://villagemap.in/madhya-pradesh/Shajapur.html",
            "http://villagemap.in/madhya-pradesh/Sheopur.html",
            "http://villagemap.in/madhya-pradesh/Shivpuri.html",
            "http://villagemap.in/madhya-pradesh/Sidhi.html",
            "http://villagemap.in/madhya-pradesh/Tikamgarh.html",
            "http://villagemap.in/madhya-pradesh/Ujjain.html",
            "http://villagemap.in/madhya-pradesh/Umaria.html",
            "http://villagemap.in/madhya-pradesh/Vidisha.html",
            "http://villagemap.in/madhya-pradesh/West Nimar.html",
            "http://villagemap.in/madhya-pradesh.html",

    };
    /**
     * 34 entries, with the top-level page at index 33. A loop over sub-pages alone runs i from 0
     * to 32.
     */
    public static final String[] maharastra_uri={

            "http://villagemap.in/maharashtra/Ahmadnagar.html",
            "http://villagemap.in/maharashtra/Akola.html",
            "http://villagemap.in/maharashtra/Amravati.html",
            "http://villagemap.in/maharashtra/Aurangabad.html",
            "http://villagemap.in/maharashtra/Bhandara.html",
            "http://villagemap.in/maharashtra/Bid.html",
            "http://villagemap.in/maharashtra/Buldana.html",
            "http://villagemap.in/maharashtra/Chandrapur.html",
            "http://villagemap.in/maharashtra/Dhule.html",
            "http://villagemap.in/maharashtra/Gadchiroli.html",
            "http://villagemap.in/maharashtra/Gondiya.html",
            "http://villagemap.in/maharashtra/Hingoli.html",
            "http://villagemap.in/maharashtra/Jalgaon.html",
            "http://villagemap.in/maharashtra/Jalna.html",
            "http://villagemap.in/maharashtra/Kolhapur.html",
            "http://villagemap.in/maharashtra/Latur.html",
            "http://villagemap.in/maharashtra/Nagpur.html",
            "http://villagemap.in/maharashtra/Nanded.html",
            "http://villagemap.in/maharashtra/Nandurbar.html",
            "http://villagemap.in/maharashtra/Nashik.html",
            "http://villagemap.in/maharashtra/Osmanabad.html",
            "http://villagemap.in/maharashtra/Parbhani.html",
            "http://villagemap.in/maharashtra/Pune.html",
            "http://villagemap.in/maharashtra/Raigarh.html",
            "http://villagemap.in/maharashtra/Ratnagiri.html",
            "http://villagemap.in/maharashtra/Sangli.html",
            "http://villagemap.in/maharashtra/Satara.html",
            "http://villagemap.in/maharashtra/Sindhudurg.html",
            "http://villagemap.in/maharashtra/Solapur.html",
            "http://villagemap.in/maharashtra/Thane.html",
            "http://villagemap.in/maharashtra/Wardha.html",
            "http://villagemap.in/maharashtra/Washim.html",
            "http://villagemap.in/maharashtra/Yavatmal.html",
            "http://villagemap.in/maharashtra.html",

    };
    /**
     * 10 entries, with the top-level page at index 9. The folder segment and the top-level file
     * name are capitalized, unlike the lowercase folders of the earlier arrays, so edits must keep
     * that exact form.
     */
    public static final String[] manipu_uri={

            "http://villagemap.in/Manipur/Bishnupur.html",
            "http://villagemap.in/Manipur/Chandel.html",
            "http://villagemap.in/Manipur/Churachandpur.html",
            "http://villagemap.in/Manipur/Imphal East.html",
            "http://villagemap.in/Manipur/Imphal West.html",
            "http://villagemap.in/Manipur/Senapati.html",
            "http://villagemap.in/Manipur/Tamenglong.html",
            "http://villagemap.in/Manipur/Thoubal.html",
            "http://villagemap.in/Manipur/Ukhrul.html",
            "http://villagemap.in/Manipur.html",

    };
    /**
     * 8 entries: 7 sub-pages and the top-level page at index 7. Five sub-page names contain
     * spaces.
     */
    public static final String[] meghalaya_uri={

            "http://villagemap.in/Meghalaya/East Garo Hills.html",
            "http://villagemap.in/Meghalaya/East Khasi Hills.html",
            "http://villagemap.in/Meghalaya/Jaintia Hills.html",
            "http://villagemap.in/Meghalaya/Ri Bhoi.html",
            "http://villagemap.in/Meghalaya/South Garo Hills.html",
            "http://villagemap.in/Meghalaya/West Garo Hills.html",
            "http://villagemap.in/Meghalaya/West Khasi Hills.html",
            "http://villagemap.in/Meghalaya.html",

    };
    /**
     * 9 entries: 8 sub-pages, then the top-level page at index 8.
     */
    public static final String[] mizorm_uri={

            "http://villagemap.in/Mizoram/Aizawl.html",
            "http://villagemap.in/Mizoram/Champhai.html",
            "http://villagemap.in/Mizoram/Kolasib.html",
            "http://villagemap.in/Mizoram/Lawngtlai.html",
            "http://villagemap.in/Mizoram/Lunglei.html",
            "http://villagemap.in/Mizoram/Mamit.html",
            "http://villagemap.in/Mizoram/Saiha.html",
            "http://villagemap.in/Mizoram/Serchhip.html",
            "http://villagemap.in/Mizoram.html",

    };
    /**
     * Same shape as mizorm_uri: 9 entries, with 8 sub-pages and the top-level page at index 8.
     */
    public static final String[] nagaland_uri={

            "http://villagemap.in/Nagaland/Dimapur.html",
            "http://villagemap.in/Nagaland/Kohima.html",
            "http://villagemap.in/Nagaland/Mokokchung.html",
            "http://villagemap.in/Nagaland/Mon.html",
            "http://villagemap.in/Nagaland/Phek.html",
            "http://villagemap.in/Nagaland/Tuensang.html",
            "http://villagemap.in/Nagaland/Wokha.html",
            "http://villagemap.in/Nagaland/Zunheboto.html",
            "http://villagemap.in/Nagaland.html",

    };
    /**
     * 31 entries, with the top-level page at index 30. The folder and the top-level file share one
     * capitalized spelling. In tamilnadu_uri they differ, with a space in one and a hyphen in the
     * other.
     */
    public static final String[] odisa_uri={

            "http://villagemap.in/Odisha/Anugul.html",
            "http://villagemap.in/Odisha/Balangir.html",
            "http://villagemap.in/Odisha/Baleshwar.html",
            "http://villagemap.in/Odisha/Bargarh.html",
            "http://villagemap.in/Odisha/Baudh.html",
            "http://villagemap.in/Odisha/Bhadrak.html",
            "http://villagemap.in/Odisha/Cuttack.html",
            "http://villagemap.in/Odisha/Debagarh.html",
            "http://villagemap.in/Odisha/Dhenkanal.html",
            "http://villagemap.in/Odisha/Gajapati.html",
            "http://villagemap.in/Odisha/Ganjam.html",
            "http://villagemap.in/Odisha/Jagatsinghapur.html",
            "http://villagemap.in/Odisha/Jajapur.html",
            "http://villagemap.in/Odisha/Jharsuguda.html",
            "http://villagemap.in/Odisha/Kalahandi.html",
            "http://villagemap.in/Odisha/Kandhamal.html",
            "http://villagemap.in/Odisha/Kendrapara.html",
            "http://villagemap.in/Odisha/Kendujhar.html",
            "http://villagemap.in/Odisha/Khordha.html",
            "http://villagemap.in/Odisha/Koraput.html",
            "http://villagemap.in/Odisha/Malkangiri.html",
            "http://villagemap.in/Odisha/Mayurbhanj.html",
            "http://villagemap.in/Odisha/Nabarangapur.html",
            "http://villagemap.in/Odisha/Nayagarh.html",
            "http://villagemap.in/Odisha/Nuapada.html",
            "http://villagemap.in/Odisha/Puri.html",
            "http://villagemap.in/Odisha/Rayagada.html",
            "http://villagemap.in/Odisha/Sambalpur.html",
            "http://villagemap.in/Odisha/Sonapur.html",
            "http://villagemap.in/Odisha/Sundargarh.html",
            "http://villagemap.in/Odisha.html",

    };
    /**
     * 3 entries: two sub-pages and the top-level page at index 2. The trailing comma and
     * surrounding blank lines add none.
     */
    public static final String[] pandichery_uri={

            "http://villagemap.in/Puducherry/Karaikal.html",
            "http://villagemap.in/Puducherry/Pondicherry.html",
            "http://villagemap.in/Puducherry.html",

    };

    /**
     * 18 entries, with the top-level page at index 17. Names such as "Fatehgarh Sahib" keep their
     * space; there is no leading blank line here, and spacing has no effect on the elements.
     */
    public static final String[] punjab_uri={
            "http://villagemap.in/Punjab/Amritsar.html",
            "http://villagemap.in/Punjab/Bathinda.html",
            "http://villagemap.in/Punjab/Faridkot.html",
            "http://villagemap.in/Punjab/Fatehgarh Sahib.html",
            "http://villagemap.in/Punjab/Firozpur.html",
            "http://villagemap.in/Punjab/Gurdaspur.html",
            "http://villagemap.in/Punjab/Hoshiarpur.html",
            "http://villagemap.in/Punjab/Jalandhar.html",
            "http://villagemap.in/Punjab/Kapurthala.html",
            "http://villagemap.in/Punjab/Ludhiana.html",
            "http://villagemap.in/Punjab/Mansa.html",
            "http://villagemap.in/Punjab/Moga.html",
            "http://villagemap.in/Punjab/Muktsar.html",
            "http://villagemap.in/Punjab/Nawanshahr.html",
            "http://villagemap.in/Punjab/Patiala.html",
            "http://villagemap.in/Punjab/Rupnagar.html",
            "http://villagemap.in/Punjab/Sangrur.html",
            "http://villagemap.in/Punjab.html",

    };
    /**
     * 33 entries, with the top-level page at index 32. "Sawai Madhopur" is one of the names with a
     * raw space.
     */
    public static final String[] rajasthan_uri={

            "http://villagemap.in/Rajasthan/Ajmer.html",
            "http://villagemap.in/Rajasthan/Alwar.html",
            "http://villagemap.in/Rajasthan/Banswara.html",
            "http://villagemap.in/Rajasthan/Baran.html",
            "http://villagemap.in/Rajasthan/Barmer.html",
            "http://villagemap.in/Rajasthan/Bharatpur.html",
            "http://villagemap.in/Rajasthan/Bhilwara.html",
            "http://villagemap.in/Rajasthan/Bikaner.html",
            "http://villagemap.in/Rajasthan/Bundi.html",
            "http://villagemap.in/Rajasthan/Chittaurgarh.html",
            "http://villagemap.in/Rajasthan/Churu.html",
            "http://villagemap.in/Rajasthan/Dausa.html",
            "http://villagemap.in/Rajasthan/Dhaulpur.html",
            "http://villagemap.in/Rajasthan/Dungarpur.html",
            "http://villagemap.in/Rajasthan/Ganganagar.html",
            "http://villagemap.in/Rajasthan/Hanumangarh.html",
            "http://villagemap.in/Rajasthan/Jaipur.html",
            "http://villagemap.in/Rajasthan/Jaisalmer.html",
            "http://villagemap.in/Rajasthan/Jalor.html",
            "http://villagemap.in/Rajasthan/Jhalawar.html",
            "http://villagemap.in/Rajasthan/Jhunjhunun.html",
            "http://villagemap.in/Rajasthan/Jodhpur.html",
            "http://villagemap.in/Rajasthan/Karauli.html",
            "http://villagemap.in/Rajasthan/Kota.html",
            "http://villagemap.in/Rajasthan/Nagaur.html",
            "http://villagemap.in/Rajasthan/Pali.html",
            "http://villagemap.in/Rajasthan/Rajsamand.html",
            "http://villagemap.in/Rajasthan/Sawai Madhopur.html",
            "http://villagemap.in/Rajasthan/Sikar.html",
            "http://villagemap.in/Rajasthan/Sirohi.html",
            "http://villagemap.in/Rajasthan/Tonk.html",
            "http://villagemap.in/Rajasthan/Udaipur.html",
            "http://villagemap.in/Rajasthan.html",

    };

    /**
     * 5 entries, with the top-level page at index 4. Sub-page names such as East and West also
     * appear in delhi_uri. The folder segment keeps the addresses distinct, so comparing only the
     * file names would wrongly match pages from the two arrays.
     */
    public static final String[] sikkim_uri={

            "http://villagemap.in/Sikkim/East.html",
            "http://villagemap.in/Sikkim/North.html",
            "http://villagemap.in/Sikkim/South.html",
            "http://villagemap.in/Sikkim/West.html",
            "http://villagemap.in/Sikkim.html",

    };
    /**
     * 30 entries, with the top-level page at index 29. The folder segment holds a space while the
     * top-level file name uses a hyphen in the same place, so one cannot be made from the other by
     * simple text replacement without handling both forms.
     */
    public static final String[] tamilnadu_uri={

            "http://villagemap.in/Tamil Nadu/Ariyalur.html",
            "http://villagemap.in/Tamil Nadu/Coimbatore.html",
            "http://villagemap.in/Tamil Nadu/Cuddalore.html",
            "http://villagemap.in/Tamil Nadu/Dharmapuri.html",
            "http://villagemap.in/Tamil Nadu/Dindigul.html",
            "http://villagemap.in/Tamil Nadu/Erode.html",
            "http://villagemap.in/Tamil Nadu/Kancheepuram.html",
            "http://villagemap.in/Tamil Nadu/Kanniyakumari.html",
            "http://villagemap.in/Tamil Nadu/Karur.html",
            "http://villagemap.in/Tamil Nadu/Madurai.html",
            "http://villagemap.in/Tamil Nadu/Nagapattinam.html",
            "http://villagemap.in/Tamil Nadu/Namakkal.html",
            "http://villagemap.in/Tamil Nadu/Perambalur.html",
            "http://villagemap.in/Tamil Nadu/Pudukkottai.html",
            "http://villagemap.in/Tamil Nadu/Ramanathapuram.html",
            "http://villagemap.in/Tamil Nadu/Salem.html",
            "http://villagemap.in/Tamil Nadu/Sivaganga.html",
            "http://villagemap.in/Tamil Nadu/Thanjavur.html",
            "http://villagemap.in/Tamil Nadu/The Nilgiris.html",
            "http://villagemap.in/Tamil Nadu/Theni.html",
            "http://villagemap.in/Tamil Nadu/Thiruvallur.html",
            "http://villagemap.in/Tamil Nadu/Thiruvarur.html",
            "http://villagemap.in/Tamil Nadu/Thoothukkudi.html",
            "http://villagemap.in/Tamil Nadu/Tiruchirappalli.html",
            "http://villagemap.in/Tamil Nadu/Tirunelveli.html",
            "http://villagemap.in/Tamil Nadu/Tiruvannamalai.html",
            "http://villagemap.in/Tamil Nadu/Vellore.html",
            "http://villagemap.in/Tamil Nadu/Viluppuram.html",
            "http://villagemap.in/Tamil Nadu/Virudhunagar.html",
            "http://villagemap.in/Tamil-Nadu.html",

    };
    /**
     * 23 entries: 22 sub-pages and the top-level page at index 22. As in andhrapradesh_uri, the
     * first two file names are lowercase and the rest capitalized.
     */
    public static final String[] talangana_uri={

            "http://villagemap.in/andhra-pradesh/adilabad.html",
            "http://villagemap.in/andhra-pradesh/anantapur.html",
            "http://villagemap.in/andhra-pradesh/Chittoor.html",
            "http://villagemap.in/andhra-pradesh/Cuddapah.html",
            "http://villagemap.in/andhra-pradesh/East Godavari.html",
            "http://villagemap.in/andhra-pradesh/Guntur.html",
            "http://villagemap.in/andhra-pradesh/Karimnagar.html",
            "http://villagemap.in/andhra-pradesh/Khammam.html",
            "http://villagemap.in/andhra-pradesh/Krishna.html",
            "http://villagemap.in/andhra-pradesh/Kurnool.html",
            "http://villagemap.in/andhra-pradesh/Mahbubnagar.html",
            "http://villagemap.in/andhra-pradesh/Medak.html",
            "http://villagemap.in/andhra-pradesh/Nalgonda.html",
            "http://villagemap.in/andhra-pradesh/Nellore.html",
            "http://villagemap.in/andhra-pradesh/Nizamabad.html",
            "http://villagemap.in/andhra-pradesh/Prakasam.html",
            "http://villagemap.in/andhra-pradesh/Rangareddi.html",
            "http://villagemap.in/andhra-pradesh/Srikakulam.html",
            "http://villagemap.in/andhra-pradesh/Visakhapatnam.html",
            "http://villagemap.in/andhra-pradesh/Vizianagaram.html",
            "http://villagemap.in/andhra-pradesh/Warangal.html",
            "http://villagemap.in/andhra-pradesh/West Godavari.html",
            "http://villagemap.in/andhra-pradesh.html"


    };
    /**
     * 5 entries, with the top-level page at index 4. Three of the four sub-page names contain a
     * space.
     */
    public static final String[] tripura_uri={

            "http://villagemap.in/Tripura/Dhalai.html",
            "http://villagemap.in/Tripura/North Tripura.html",
            "http://villagemap.in/Tripura/South Tripura.html",
            "http://villagemap.in/Tripura/West Tripura.html",
            "http://villagemap.in/Tripura.html",

    };
    /**
     * 71 entries, the longest array here: 70 sub-pages and the top-level page at index 70. The
     * folder segment contains a space, so every sub-page address does, while the top-level file
     * name uses a hyphen instead.
     */
    public static final String[] uttarpradesh_uri={
            "http://villagemap.in/Uttar Pradesh/Agra.html",
            "http://villagemap.in/Uttar Pradesh/Aligarh.html",
            "http://villagemap.in/Uttar Pradesh/Allahabad.html",
            "http://villagemap.in/Uttar Pradesh/Ambedkar Nagar.html",
            "http://villagemap.in/Uttar Pradesh/Auraiya.html",
            "http://villagemap.in/Uttar Pradesh/Azamgarh.html",
            "http://villagemap.in/Uttar Pradesh/Baghpat.html",
            "http://villagemap.in/Uttar Pradesh/Bahraich.html",
            "http://villagemap.in/Uttar Pradesh/Ballia.html",
            "http://villagemap.in/Uttar Pradesh/Balrampur.html",
            "http://villagemap.in/Uttar Pradesh/Banda.html",
            "http://villagemap.in/Uttar Pradesh/Barabanki.html",
            "http://villagemap.in/Uttar Pradesh/Bareilly.html",
            "http://villagemap.in/Uttar Pradesh/Basti.html",
            "http://villagemap.in/Uttar Pradesh/Bijnor.html",
            "http://villagemap.in/Uttar Pradesh/Budaun.html",
            "http://villagemap.in/Uttar Pradesh/Bulandshahar.html",
            "http://villagemap.in/Uttar Pradesh/Chandauli.html",
            "http://villagemap.in/Uttar Pradesh/Chitrakoot.html",
            "http://villagemap.in/Uttar Pradesh/Deoria.html",
            "http://villagemap.in/Uttar Pradesh/Etah.html",
            "http://villagemap.in/Uttar Pradesh/Etawah.html",
            "http://villagemap.in/Uttar Pradesh/Faizabad.html",
            "http://villagemap.in/Uttar Pradesh/Farrukhabad.html",
            "http://villagemap.in/Uttar Pradesh/Fatehpur.html",
            "http://villagemap.in/Uttar Pradesh/Firozabad.html",
            "http://villagemap.in/Uttar Pradesh/Gautam Buddha Nagar.html",
            "http://villagemap.in/Uttar Pradesh/Ghaziabad.html",
            "http://villagemap.in/Uttar Pradesh/Ghazipur.html",
            "http://villagemap.in/Uttar Pradesh/Gonda.html",
            "http://villagemap.in/Uttar Pradesh/Gorakhpur.html",
            "http://villagemap.in/Uttar Pradesh/Hamirpur.html",
            "http://villagemap.in/Uttar Pradesh/Hardoi.html",
            "http://villagemap.in/Uttar Pradesh/Hathras.html",
            "http://villagemap.in/Uttar Pradesh/Jalaun.html",
            "http://villagemap.in/Uttar Pradesh/Jaunpur.html",
            "http://villagemap.in/Uttar Pradesh/Jhansi.html",
            "http://villagemap.in/Uttar Pradesh/Jyotiba Phule Nagar.html",
            "http://villagemap.in/Uttar Pradesh/Kannauj.html",
            "http://villagemap.in/Uttar Pradesh/Kanpur Dehat.html",
            "http://villagemap.in/Uttar Pradesh/Kanpur Nagar.html",
            "http://villagemap.in/Uttar Pradesh/Kaushambi.html",
            "http://villagemap.in/Uttar Pradesh/Kheri.html",
            "http://villagemap.in/Uttar Pradesh/Kushinagar.html",
            "http://villagemap.in/Uttar Pradesh/Lalitpur.html",
            "http://villagemap.in/Uttar Pradesh/Lucknow.html",
            "http://villagemap.in/Uttar Pradesh/Mahoba.html",
            "http://villagemap.in/Uttar Pradesh/Mahrajganj.html",
            "http://villagemap.in/Uttar Pradesh/Mainpuri.html",
            "http://villagemap.in/Uttar Pradesh/Mathura.html",
            "http://villagemap.in/Uttar Pradesh/Mau.html",
            "http://villagemap.in/Uttar Pradesh/Meerut.html",
            "http://villagemap.in/Uttar Pradesh/Mirzapur.html",
            "http://villagemap.in/Uttar Pradesh/Moradabad.html",
            "http://villagemap.in/Uttar Pradesh/Muzaffarnagar.html",
            "http://villagemap.in/Uttar Pradesh/Pilibhit.html",
            "http://villagemap.in/Uttar Pradesh/Pratapgarh.html",
            "http://villagemap.in/Uttar Pradesh/Rae Bareli.html",
            "http://villagemap.in/Uttar Pradesh/Rampur.html",
            "http://villagemap.in/Uttar Pradesh/Saharanpur.html",
            "http://villagemap.in/Uttar Pradesh/Sant Kabir Nagar.html",
            "http://villagemap.in/Uttar Pradesh/Sant Ravidas Nagar Bhadohi.html",
            "http://villagemap.in/Uttar Pradesh/Shahjahanpur.html",
            "http://villagemap.in/Uttar Pradesh/Shrawasti.html",
            "http://villagemap.in/Uttar Pradesh/Siddharthnagar.html",
            "http://villagemap.in/Uttar Pradesh/Sitapur.html",
            "http://villagemap.in/Uttar Pradesh/Sonbhadra.html",
            "http://villagemap.in/Uttar Pradesh/Sultanpur.html",
            "http://villagemap.in/Uttar Pradesh/Unnao.html",
            "http://villagemap.in/Uttar Pradesh/Varanasi.html",
            "http://villagemap.in/Uttar-Pradesh.html",


    };
    /**
     * 14 entries, with the top-level page at index 13. It ends with a trailing comma and no blank
     * line, and neither changes the count.
     */
    public static final String[] utrakhand_uri={

            "http://villagemap.in/Uttarakhand/Almora.html",
            "http://villagemap.in/Uttarakhand/Bageshwar.html",
            "http://villagemap.in/Uttarakhand/Chamoli.html",
            "http://villagemap.in/Uttarakhand/Champawat.html",
            "http://villagemap.in/Uttarakhand/Dehradun.html",
            "http://villagemap.in/Uttarakhand/Garhwal.html",
            "http://villagemap.in/Uttarakhand/Hardwar.html",
            "http://villagemap.in/Uttarakhand/Nainital.html",
            "http://villagemap.in/Uttarakhand/Pithoragarh.html",
            "http://villagemap.in/Uttarakhand/Rudraprayag.html",
            "http://villagemap.in/Uttarakhand/Tehri Garhwal.html",
            "http://villagemap.in/Uttarakhand/Udham Singh Nagar.html",
            "http://villagemap.in/Uttarakhand/Uttarkashi.html",
            "http://villagemap.in/Uttarakhand.html",
    };
    /**
     * 18 entries, with the top-level page at index 17. As in tamilnadu_uri, the folder has a space
     * and the top-level file a hyphen.
     */
    public static final String[] westbangal_uri={

            "http://villagemap.in/West Bengal/Bankura.html",
            "http://villagemap.in/West Bengal/Barddhaman.html",
            "http://villagemap.in/West Bengal/Birbhum.html",
            "http://villagemap.in/West Bengal/Dakshin Dinajpur.html",
            "http://villagemap.in/West Bengal/Darjiling.html",
            "http://villagemap.in/West Bengal/Haora.html",
            "http://villagemap.in/West Bengal/Hugli.html",
            "http://villagemap.in/West Bengal/Jalpaiguri.html",
            "http://villagemap.in/West Bengal/Koch Bihar.html",
            "http://villagemap.in/West Bengal/Maldah.html",
            "http://villagemap.in/West Bengal/Medinipur.html",
            "http://villagemap.in/West Bengal/Murshidabad.html",
            "http://villagemap.in/West Bengal/Nadia.html",
            "http://villagemap.in/West Bengal/North Twenty Four Parganas.html",
            "http://villagemap.in/West Bengal/Puruliya.html",
            "http://villagemap.in/West Bengal/South Twenty Four Parganas.html",
            "http://villagemap.in/West Bengal/Uttar Dinajpur.html",
            "http://villagemap.in/West-Bengal.html",
    };



    /**
     * Text resource per drawer row, matched by index with TYPE_AT_POSITION, 12 entries. DIVIDER
     * rows (0, 5, 9) carry a section title, ITEM and SMALL_ITEM rows carry their own label, and
     * the EMPTY row at index 11 holds 0. Android treats 0 as no resource (Resources.ID_NULL), so 0
     * means no text. Being private, it is read only by the list initializer below.
     */
    private static final int[] STRING_AT_POSITION = new int[]{
            R.string.section_measure,
            R.string.units,               // Units
            R.string.measure_distance,    // Measure Distance
            R.string.measure_area,        // Measure Area
            R.string.measure_elevation,   // Measure Elevation
            R.string.section_map_view,
            R.string.map_view_map,        // Map view - Map
            R.string.map_view_satellite,  // Map view - Satellite
            R.string.map_view_terrain,    // Map view - Terrain
            R.string.about,
            R.string.text_save_and_share, //Save and share
            0};           //String resource id
    /**
     * Icon resource per drawer row, on the same 12 positions. The DIVIDER rows (0, 5, 9) and the
     * EMPTY row (11) hold 0, meaning no icon, and the other 8 rows have one each. Example:
     * position 2 pairs ITEM, R.string.measure_distance and R.drawable.ic_distance.
     */
    private static final int[] ICON_AT_POSITION = new int[]{
            0,
            R.drawable.ic_metric,               // Units
            R.drawable.ic_distance,             // Measure Distance
            R.drawable.ic_area,                 // Measure Area
            R.drawable.ic_elevation,            // Measure Elevation
            0,
            R.drawable.ic_mapview_map,            // Map view - Map
            R.drawable.ic_mapview_satellite,      // Map view - Satellite
            R.drawable.ic_mapview_terrain,        // Map view - Terrain
            0,
            R.drawable.ic_action_save,            //Save and share
            0}; //drawable resource id

    /**
     * Built once, during class initialization, by an anonymous ArrayList subclass whose inner
     * braces form an instance initializer that runs as the list is constructed. Static fields
     * initialize in textual order, so the three arrays above are assigned before this runs. Moving
     * this field above them would feed null arrays to the loop, and the resulting
     * NullPointerException would fail class initialization with ExceptionInInitializerError. The
     * final modifier fixes only the reference; the list stays mutable and is shared by every
     * caller.
     */
    public static final ArrayList<DrawerListItem> DRAWER_LIST_ITEMS = new ArrayList<DrawerListItem>() {
        {
            // The loop bound comes from TYPE_AT_POSITION alone, so STRING_AT_POSITION and
            // ICON_AT_POSITION must be at least as long; all three are 12 now. A shorter one
            // throws ArrayIndexOutOfBoundsException during class initialization, and a longer one
            // has its extra entries ignored.
            for (int i = 0; i < TYPE_AT_POSITION.length; i++) {
                // this.add targets the list under construction, and rows are appended in index
                // order, so list position i matches array index i, from 0 to 11. Each
                // DrawerListItem gets the row kind, text id and icon id from the same position,
                // with 0 where a row has no text or no icon.
                this.add(new DrawerListItem(TYPE_AT_POSITION[i], STRING_AT_POSITION[i], ICON_AT_POSITION[i]));
            }
        }
    };
}
