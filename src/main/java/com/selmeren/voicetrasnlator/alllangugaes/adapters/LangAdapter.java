/*
 * Lists languages in a RecyclerView, each row showing a name, a flag drawable found by name at
 * bind time, and a check mark on the row whose position string equals the one stored in
 * SharedPref. GlobalVariables.LangType picks which stored selection is compared, the from key when
 * it is 1 and the to key otherwise, and it is passed with the row position to the LangClick
 * listener on a tap. searchLanguages refills the shown list from a copy taken at construction.
 */
package com.selmeren.voicetrasnlator.alllangugaes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeren.voicetrasnlator.alllangugaes.R;
import com.selmeren.voicetrasnlator.alllangugaes.listners.LangClick;
import com.selmeren.voicetrasnlator.alllangugaes.model.LangModel;
import com.selmeren.voicetrasnlator.alllangugaes.utils.GlobalVariables;
import com.selmeren.voicetrasnlator.alllangugaes.utils.SharedPref;

import java.util.ArrayList;
import java.util.Locale;

public class LangAdapter extends RecyclerView.Adapter<LangAdapter.ViewHolder> {

    private Context context;
    /**
     * Same list object the caller passed in, so filtering clears and refills the caller's list as
     * well.
     */
    ArrayList<LangModel> langList;
    /**
     * Unfiltered snapshot taken at construction; searches rebuild from it, so later changes to the
     * caller's list are not seen here.
     */
    ArrayList<LangModel> langListDetail = new ArrayList<LangModel>();
    private LangClick clickListener;

    public LangAdapter(Context context, ArrayList<LangModel> langList) {
        this.context = context;
        this.langList = langList;
        langListDetail.addAll(langList);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_lang, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.langNameTv.setText(langList.get(position).getLangName());

        String pathName = "drawable/" + langList.get(position).getFlagName();
        // getIdentifier returns 0 when no drawable has that name, and the image view is then left
        // unchanged.
        int imageResource = context.getResources().getIdentifier(pathName, null, context.getPackageName());
        if (imageResource > 0) {
            holder.flagImage.setImageResource(imageResource);
        }


        if (GlobalVariables.LangType == 1) {
            // "4" and "21" are the defaults used when nothing is stored; the match is string
            // equality, so getLangPosition must use the stored format.
            if (SharedPref.getInstance(context).getStringPref(GlobalVariables.SELECTED_LANG_POSITION_FROM, "4").equals(langList.get(position).getLangPosition())) {
                holder.selectedIv.setVisibility(View.VISIBLE);
            } else {
                holder.selectedIv.setVisibility(View.GONE);
            }
        } else {
            if (SharedPref.getInstance(context).getStringPref(GlobalVariables.SELECTED_LANG_POSITION_TO, "21").equals(langList.get(position).getLangPosition())) {
                holder.selectedIv.setVisibility(View.VISIBLE);
            } else {
                holder.selectedIv.setVisibility(View.GONE);
            }
        }


        // position is the value captured at this bind.
        holder.parentLayout.setOnClickListener(v -> {

            if (clickListener != null)
                clickListener.onClick(position, GlobalVariables.LangType);

        });


    }

    @Override
    public int getItemCount() {
        return langList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView langNameTv;
        ImageView flagImage, selectedIv;
        CardView parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            langNameTv = itemView.findViewById(R.id.lang_name_tv);
            flagImage = itemView.findViewById(R.id.flag_imageview);
            selectedIv = itemView.findViewById(R.id.selected_iv);
            parentLayout = itemView.findViewById(R.id.lang_card);
        }
    }

    public void setClickListener(LangClick itemClickListener) {
        clickListener = itemClickListener;
    }

    public void searchLanguages(String charText) {
        // charText must not be null. Example: "en" keeps both "English" and "French", since any
        // substring match is kept; an empty query restores the full list.
        charText = charText.toLowerCase(Locale.getDefault());
        langList.clear();
        if (charText.length() == 0) {
            langList.addAll(langListDetail);
        } else {
            for (LangModel cn : langListDetail) {
                if (cn.getLangName().toLowerCase().startsWith(charText) || cn.getLangName().toLowerCase().contains(charText)) {
                    langList.add(cn);
                }
                notifyDataSetChanged();
            }
        }
        notifyDataSetChanged();
    }


}
