/*
 * Static helpers for external storage: a per-package folder path, a mounted check, and a
 * free-space test.
 */
package org.vv.business;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;

public class SDCardHelper {
	public static String getCacheDir(Context context) {
		File root = Environment.getExternalStorageDirectory();
		File folder = new File(root+"/"+context.getPackageName()+"/");
		if(!folder.exists()){
			folder.mkdirs();
		}
		// The path is returned ending in a slash whether or not mkdirs succeeded.
		return root + "/" + context.getPackageName() + "/";
	}

	public static boolean hasSDCard() {
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean  isAvaiableSpace(long size) {  
		boolean flag = false;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {  
		    String sdcard = Environment.getExternalStorageDirectory().getPath(); 
			StatFs statFs = new StatFs(sdcard);  
			long bSize = statFs.getBlockSize();  
			long blocks = statFs.getAvailableBlocks(); 
			// Free bytes are block size times available blocks, e.g. 4096 × 1000 = 4,096,000; the
			// required size must be strictly less, and an unmounted card gives false.
			long availableSpace = (blocks*bSize);
			Log.d("剩余空间", "availableSpare = "+availableSpace);

			if(availableSpace > size)
				flag = true;// sd剩余空间大于所需空间
		}  
		  
		return flag;  
	}

	
	
}
