/*
 * Reads the sticker packs from the contents.json asset, starts the list screen with them and
 * closes; any failure shows a toast instead.
 */
package com.taltalio.akeed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Scanner;

import stickers.BaseActivity;
import stickers.StickerPack;

public class EntryActivity extends BaseActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<StickerPack> stickerPacks = new ArrayList<>();
        try (Scanner in = new Scanner(getAssets().open("contents.json"))) {
            // The \A delimiter makes next() return the whole file; the root object must hold a
            // sticker_packs array.
            JSONArray packs = new JSONObject(in.useDelimiter("\\A").next()).getJSONArray("sticker_packs");
            for (int i = 0; i < packs.length(); i++) {
                JSONObject pack = packs.getJSONObject(i);
                JSONArray images = pack.getJSONArray("stickers");
                ArrayList<String> stickers = new ArrayList<>();
                for (int j = 0; j < images.length(); j++) stickers.add(images.getString(j));
                // Each pack needs a name, a publisher and a stickers array of strings, or a
                // JSONException ends the loop and no list starts.
                stickerPacks.add(new StickerPack(pack.getString("name"), pack.getString("publisher"), stickers));
            }
            startActivity(new Intent(this, StickerPackListActivity.class).putParcelableArrayListExtra("sticker_pack_list", stickerPacks));
        } catch (Exception e) {
            Toast.makeText(this, "Cannot read contents.json: " + e, Toast.LENGTH_LONG).show();
        }
        // Runs on success and on failure alike, so this screen never stays open behind the list.
        finish();
    }
}
