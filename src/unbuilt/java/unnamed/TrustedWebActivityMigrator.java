package unnamed;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// Moves trusted web activity entries stored per uid to entries stored per package name.
public final class TrustedWebActivityMigrator implements Runnable{@Override
public final void run(){SharedPreferences preferences=TwaStorage.getPreferences();if(preferences.contains("trusted_web_activity_uids")){Set empty=Collections.emptySet();HashSet uids=new HashSet(TwaStorage.getPreferences().getStringSet("trusted_web_activity_uids",empty));HashSet packages=TwaStorage.trustedPackages();SharedPreferences.Editor editor=preferences.edit();for(Object uid:uids){int parsedUid;try{parsedUid=Integer.parseInt(((String)uid));}catch(NumberFormatException e){editor.remove(String.valueOf(uid).concat(".packageName"));editor.remove(String.valueOf(uid).concat(".appName"));editor.remove(String.valueOf(uid).concat(".domain"));editor.remove(String.valueOf(uid).concat(".origin"));continue;}String packageName=preferences.getString(String.valueOf(parsedUid).concat(".packageName"),null);String appName=preferences.getString(String.valueOf(parsedUid).concat(".appName"),null);Set domains=preferences.getStringSet(String.valueOf(parsedUid).concat(".domain"),empty);Set origins=preferences.getStringSet(String.valueOf(parsedUid).concat(".origin"),empty);if(packageName!=null){packages.add(packageName);editor.putString(TwaStorage.appNameKey(packageName),appName);HashSet mergedDomains=new HashSet(preferences.getStringSet(TwaStorage.domainKey(packageName),empty));mergedDomains.addAll(domains);editor.putStringSet(TwaStorage.domainKey(packageName),mergedDomains);HashSet mergedOrigins=new HashSet(preferences.getStringSet(TwaStorage.originKey(packageName),empty));mergedOrigins.addAll(origins);editor.putStringSet(TwaStorage.originKey(packageName),mergedOrigins);}editor.remove(String.valueOf(parsedUid).concat(".packageName"));editor.remove(String.valueOf(parsedUid).concat(".appName"));editor.remove(String.valueOf(parsedUid).concat(".domain"));editor.remove(String.valueOf(parsedUid).concat(".origin"));}editor.putStringSet("trusted_web_activity_packages",packages);editor.remove("trusted_web_activity_uids");editor.apply();}TwaStorage.trustedPackages();}
}
