/*
 * Builds the app's folders under the public external storage root, all beneath APP_DIR, and
 * creates, moves and deletes files in them. Each directory getter creates its folder on demand and
 * returns null when external storage is not mounted, so callers must check for null. Per-user
 * folders are named from a hash of the user's id and number. Cached media files are named from the
 * server file name plus CACHE_SUFFIX. Pictures are decoded scaled down to the screen size or saved
 * as JPEGs in the temp folder, and failures here become null returns.
 */
package com.belvelia.talk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.selteza.api.model.UserInfo;
import com.belvelia.resources.Apps;
import com.belvelia.app.act.hearts.vo.LookUserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class FileUtil {

    public static final String APP_DIR = "youliao";
    private static final String DOWNLOAD_DIR="download";
    private static final String TEMP_DIR = "temp";
    
    private static final String USER_FILE_DIR ="UserFile";
    private static final String AD_DIR = "ad";
    
    
    public static final String OFFER_DIR="offer";
    public static final String CACHE_DIR="cache";
    
    public static final String ALBUM_DIR="album";
    public static final String HEAD_DIR="head";
    public static final String SIGNATURE_DIR="signature";
    
    public static final String CACHE_SUFFIX=".cache";
    

    /**
     * Returns APP_DIR/offer under the public storage root, created if absent, or null when storage
     * is not mounted. The download, ad and temp getters below follow the same pattern.
     */
    public static File getOfferDir() {
        String prefix=APP_DIR+File.separator+OFFER_DIR;
        File result = null;
        if (isExternalStorageMounted()) {
            result = Environment.getExternalStoragePublicDirectory(prefix);
            if (!result.exists()) {
                result.mkdirs();
            }
        }
        return result;
    }

    public static File getDownloadDir() {
        String prefix=APP_DIR+File.separator+DOWNLOAD_DIR;
        File result = null;
        if (isExternalStorageMounted()) {
            result = Environment.getExternalStoragePublicDirectory(prefix);
            if (!result.exists()) {
                result.mkdirs();
            }
        }
        return result;
    }

    public static File getAdDir() {
        String prefix=APP_DIR+File.separator+AD_DIR;
        File result = null;
        if (isExternalStorageMounted()) {
            result = Environment.getExternalStoragePublicDirectory(prefix);
            if (!result.exists()) {
                result.mkdirs();
            }
        }
        return result;
    }

    /**
     * Maps a key to an empty file in the ad folder named by the key's MD5 hex plus CACHE_SUFFIX,
     * creating it if missing, so the same key always gives the same file. A blank key or unmounted
     * storage gives null.
     */
    public static File getCacheFile(String key) {
        File result=null;
        if(! StringUtils.isBlank(key)){
            File dir= getAdDir();
            if(dir!=null){
                result = createFileIn(dir,CodecUtils.md5Hex(key)+CACHE_SUFFIX);
            }
        }
        
        return result;
    }

    public static File getTempDir() {
        String prefix=APP_DIR+File.separator+TEMP_DIR;
        File result = null;
        if (isExternalStorageMounted()) {
            result = Environment.getExternalStoragePublicDirectory(prefix);
            if (!result.exists()) {
                result.mkdirs();
            }
        }
        return result;
    }

    public static File createTempVoiceFile() {
        File voiceFile = null;
        File tmpDir = getTempDir();
        if (tmpDir != null) {
            try {
                // The dashes of a random UUID are dropped, so the name is voice_ followed by 32
                // hex characters and .mp3, and recordings do not share names.
                String fileName = "voice_" + UUID.randomUUID().toString().replace("-", "")
                        + ".mp3";
                voiceFile = new File(tmpDir, fileName);
                voiceFile.createNewFile();
            } catch (Exception e) {
                voiceFile = null;
                LogUtil.logDebug("创建临时文件失败." + e.getMessage(), e);
            }
        }
        return voiceFile;
    }

    public static File getUserFileDir(UserInfo userInfo,String subDir){
        String prefix=APP_DIR+File.separator+USER_FILE_DIR+File.separator;
        // These fallbacks stand in for a missing user or blank field, so every such user maps to
        // the same folder.
        String msisdn="00000000000";
        String userId="0";
        if(userInfo!=null){
            if(!StringUtils.isBlank(userInfo.getMsisdn())){
                msisdn=userInfo.getMsisdn();
            }
            
            if(!StringUtils.isBlank(userInfo.getUId())){
                userId=userInfo.getUId();
            }
        }
        // The folder name is the MD5 hex of the uid followed by the msisdn. For example, uid "7"
        // with number "13800138000" hashes the string "713800138000".
        String dirName=CodecUtils.md5Hex(userId+msisdn);
        prefix+=dirName+File.separator+subDir;
        File result = null;
        if (isExternalStorageMounted()) {
            result = Environment.getExternalStoragePublicDirectory(prefix);
            if (!result.exists()) {
                result.mkdirs();
            }
        }
        return result;
    }
    /**
     * Unlike the UserInfo overload, this one uses the title as the folder name as is, without
     * hashing.
     */
    public static File getUserFileDir(LookUserInfo info,String subDir){
        String prefix=APP_DIR+File.separator+USER_FILE_DIR+File.separator;
        String msisdn="00000000000";
        if(info!=null){
            if(!StringUtils.isBlank(info.getTitle())){
                msisdn=info.getTitle();
            }
    
        }
        String dirName=msisdn;
        prefix+=dirName+File.separator+subDir;
        File result = null;
        if (isExternalStorageMounted()) {
            result = Environment.getExternalStoragePublicDirectory(prefix);
            if (!result.exists()) {
                result.mkdirs();
            }
        }
        return result;
    }
    
    /**
     * Creates the file only when it is missing and leaves an existing file untouched. The parent
     * folder must already exist; otherwise createNewFile fails, the error is reported and null is
     * returned.
     */
    public static File createFile(String path, String fileName) {
        File file = new File(path, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                file = null;
                LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
            }
        }
        return file;
    }

    /**
     * Works like createFile but first makes any missing parent folders, so it also works on a
     * directory path that was just computed.
     */
    public static File createFileIn(File dir, String fileName) {
        File file = new File(dir, fileName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                file = null;
                LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
            }
        }
        return file;
    }
    /**
     * 判断文件是否存在
     */
    public static boolean isFileExisting(String strFile){
        File file = new File(strFile);
        // True only for an existing regular file; a directory at that path gives false.
        if(file.isFile() && file.exists()){
            return true;
        }
        return false;
    }

    public static boolean isExternalStorageMounted() {
        boolean result = false;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            result = true;
        }
        return result;
    }
    
    
    /**
     * Ignores null or missing files. If delete throws, it waits 500 ms and tries once more,
     * swallowing any second failure. A false return from delete is not retried.
     */
    public static void deleteFile(File file){
        try{
            if(file!= null && file.exists()){
                file.delete();
            }
        }catch(Exception e){
           try {
            Thread.sleep(500);
            if(file.exists()){
                file.delete();
            }
        } catch (Exception e2) {
            return;
        }
            
        }
    }

    public static void deleteCacheFile(UserInfo userInfo ,String subDir,String mediaUrl) {
        // Does nothing unless the user, the folder name and the URL are all present.
        if(userInfo!=null&&!StringUtils.isBlank(subDir)&&!StringUtils.isBlank(mediaUrl)){
        File dir=getUserFileDir(userInfo,subDir);
        String serverName=new File(mediaUrl).getName();
        // The cache name is the URL's last path segment without its extension, so "media/a1b2.mp3"
        // becomes "a1b2.cache". A segment with no dot makes lastIndexOf return -1, and substring
        // then throws.
        String ext=serverName.substring(0,serverName.lastIndexOf("."));
        File file=FileUtil.createFileIn(dir, ext+CACHE_SUFFIX);
        if(file.exists()){
            FileUtil.deleteFile(file);
        }
        }
        
    }

    /**
     * The target is the per-user folder named by fileName, holding the same cache name
     * deleteCacheFile derives from mediaUrl. createFileIn builds the folders and the target path,
     * and any file already there is deleted before the rename. Returns renameTo's result.
     */
    public static boolean moveCacheToUserFile(File cacheFile, String mediaUrl, UserInfo userInfo, String fileName) {
        boolean result=false;
        
        File dir=getUserFileDir(userInfo, fileName);
        String serverName=new File(mediaUrl).getName();
        String ext=serverName.substring(0,serverName.lastIndexOf("."));
        File file=FileUtil.createFileIn(dir, ext+CACHE_SUFFIX);
        if(file.exists()){
            FileUtil.deleteFile(file);
           
        }
        result=FileUtil.moveFile(cacheFile, file);
        return result;
    }

    /**
     * Decodes the picture at uri, halved as often as needed to fit the screen's longer side, so a
     * camera-sized photo does not run out of memory. Null when it can't be decoded.
     */
    public static Bitmap decodeSampled(Context context, Uri uri) throws IOException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // This first pass reads only the image size into outWidth and outHeight, without
        // allocating pixels.
        opts.inJustDecodeBounds = true;
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(in, null, opts);
        } finally {
            in.close();
        }
        int maxSide = Math.max(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels);
        // Doubles the sample size until the longer side fits the screen. A 4000x3000 photo on a
        // screen whose longer side is 1920 goes 4000, then 2000, then 1000, ending at 4. If the
        // size could not be read, outWidth is -1 and the loop never runs.
        opts.inSampleSize = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > maxSide) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, opts);
        } finally {
            in.close();
        }
    }

    /**
     * Only moves an existing regular file, creating any missing parent folders of the target.
     * renameTo does not copy; it returns false instead of throwing when the move cannot be done,
     * for example across storage volumes.
     */
    public static boolean moveFile(File fromFile,File toFile) {
        boolean result=false;
        if(fromFile.exists()&&fromFile.isFile()){
            if(!toFile.getParentFile().exists()){
                toFile.getParentFile().mkdirs();
            }
            result=fromFile.renameTo(toFile);
        }
        
        return result;
    }
    public static File saveBitmap(Context context, Bitmap bitmap) {
        // Uses a default JPEG quality of 98 on the 0 to 100 scale.
        return saveBitmap(context, bitmap, 98);
    }

    /**
     * Writes the bitmap as a JPEG with a random pic_ name into the temp folder and returns that
     * file. Returns null when the bitmap is null, storage is unmounted, the file cannot be created
     * or compression fails.
     */
    public static File saveBitmap(Context context, Bitmap bitmap, int quality) {
        File picFile = null;

        if (bitmap != null) {
            File tmpDir = getTempDir();
            if (tmpDir != null) {
                try {
                    String fileName = "pic_" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
                    picFile = new File(tmpDir, fileName);
                } catch (Exception e) {
                    LogUtil.logDebug("创建临时文件失败." + e.getMessage(), e);
                    return null;
                }
            }

            // no temp directory without mounted external storage
            if (picFile == null) {
                return null;
            }

            if (!picFile.exists()) {
                try {
                    picFile.createNewFile();
                } catch (IOException e) {
                    LogUtil.logDebug("创建临时文件失败." + e.getMessage(), e);
                    picFile = null;
                    return picFile;
                }
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(picFile);
                boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                if (success) {
                    fos.flush();
                    fos.close();
                } else {
                    picFile = null;
                }
            } catch (Exception e) {
                picFile = null;
                LogUtil.logDebug("保存临时文件失败." + e.getMessage(), e);
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }

        }
        return picFile;
    }
}
