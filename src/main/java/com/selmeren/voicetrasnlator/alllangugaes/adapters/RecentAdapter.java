/*
 * Shows a history of translations in a RecyclerView: each row carries the source and target
 * language names, their flag drawables, the input sentence and the translated result. Tapping a
 * row's lower layout expands or collapses its menu and rotates its arrow, and the adapter keeps
 * one remembered row through prevPosition, flags, preLineraLayout and preRotateBtn, so opening
 * another row first closes the last one. When GlobalVariables.translationFlag is set, binding the
 * last row opens it and clears the flag. The card and the four menu buttons report the row
 * position with an action code from 0 to 4 to a RecyclerClickListner.
 */
package com.selmeren.voicetrasnlator.alllangugaes.adapters;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeren.voicetrasnlator.alllangugaes.R;
import com.selmeren.voicetrasnlator.alllangugaes.listners.RecyclerClickListner;
import com.selmeren.voicetrasnlator.alllangugaes.model.RecentModel;
import com.selmeren.voicetrasnlator.alllangugaes.utils.GlobalVariables;

import java.util.ArrayList;
import java.util.Objects;

public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.ViewHolder> {

    private Context context;
    private ArrayList<RecentModel> recentList;
    private RecyclerClickListner clickListener;
    /**
     * NO_POSITION means no row has been opened yet.
     */
    private int prevPosition = RecyclerView.NO_POSITION;
    /**
     * Scratch references reused by the click handler to reach the menu of the holder found for a
     * position; each use reassigns them before reading.
     */
    private LinearLayout linearLayout = null;
    private View view = null;
    /**
     * Must be the RecyclerView this adapter is attached to: click handlers look up holders through
     * it, and bind checks whether it has been laid out.
     */
    private RecyclerView mRecyclerView;
    /**
     * Open state per adapter position, true when that row's menu was last opened; sized once from
     * the list size in the constructor.
     */
    private boolean[] flags;
    /**
     * Arrow and menu of the row opened most recently, kept so a tap on a different row can close
     * that menu and turn its arrow back.
     */
    private ImageView preRotateBtn = null;
    private LinearLayout preLineraLayout= null;

    public RecentAdapter(Context context, ArrayList<RecentModel> recentList, RecyclerView recyclerView) {
        this.context = context;
        this.recentList = recentList;
        this.mRecyclerView=recyclerView;
        flags = new boolean[recentList.size()];
        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_recent_translatr_layout, viewGroup, false);
        return new RecentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( final ViewHolder holder, final int position) {

        // Texts are set from the model on every bind so a recycled holder shows the current row.
        holder.langOneTitleTv.setText(recentList.get(position).getLanguageNameFrom());
        holder.langTwoTitleTv.setText(recentList.get(position).getLangNameTo());
        holder.langOneDisTv.setText(recentList.get(position).getInputSentence());
        holder.langTwoDisTv.setText(recentList.get(position).getTranslatedResult());

        String imageName = recentList.get(position).getFlagNameFrom();
        String imageName2 = recentList.get(position).getFlagNameTo();

        String pathName = "drawable/" + imageName;
        String pathName2 = "drawable/" + imageName2;
        int imageResource = context.getResources().getIdentifier(pathName, null, context.getPackageName());
        int imageResource2 = context.getResources().getIdentifier(pathName2, null, context.getPackageName());
        // The resource id is 0 when no such drawable exists
        if (imageResource > 0) {
            holder.flagIvOne.setImageResource(imageResource);
        }
        if (imageResource2 > 0) {
            holder.flagIvTwo.setImageResource(imageResource2);

        }

        // The fade-in runs on every bind, including rebinds of rows already shown. Only the rows of
        // the list's first layout are staggered by position; rows bound once it is laid out (on a
        // scroll or a rebind) pass NO_POSITION and wait the fixed short delay.
        setAnimation(holder.itemView, mRecyclerView.isLaidOut() ? RecyclerView.NO_POSITION : position);


        if(GlobalVariables.translationFlag ){
            // Only the last row opens here; with 5 rows that is position 4. Clearing the global
            // flag keeps later binds from opening it again.
            if((recentList.size() - 1)==position){
                float fromDegree = 0f;
                float toDegree = 180f;
                // Pivot at the view's centre (0.5 of its own size on each axis); the arrow turns
                // from 0 to 180 degrees over 300 ms, and setFillAfter keeps it turned after the
                // animation ends.
                RotateAnimation rotateAnimation = new RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(300);
                rotateAnimation.setFillAfter(true);
                LinearInterpolator lin = new LinearInterpolator();
                rotateAnimation.setInterpolator(lin);
                holder.dropDownMenu.startAnimation(rotateAnimation);
                holder.menuLayout.setVisibility(View.VISIBLE);
                holder.dropDownMenu.animate().rotation(holder.dropDownMenu.getRotation()).setInterpolator(new AccelerateDecelerateInterpolator());
                // Recording this row as the open one makes the collapse step below leave it open.
                flags[position] = true;
                prevPosition = position;
                preLineraLayout=holder.menuLayout;
                preRotateBtn=holder.dropDownMenu;
                GlobalVariables.translationFlag=false;
            }

        }

        // Every row except the remembered one is collapsed on bind, arrow turned back, so a
        // recycled holder never shows another row's open menu. The remembered row, if open and
        // bound to another holder, shows its menu and turned arrow there again.
        if (prevPosition!=position) {
            holder.menuLayout.setVisibility(View.GONE);
            holder.dropDownMenu.clearAnimation();
        } else if (flags[position] && preLineraLayout != holder.menuLayout) {
            holder.menuLayout.setVisibility(View.VISIBLE);
            RotateAnimation rotateAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setFillAfter(true);
            holder.dropDownMenu.startAnimation(rotateAnimation);
            preLineraLayout = holder.menuLayout;
            preRotateBtn = holder.dropDownMenu;
        }
        // Three cases: the tapped row is the remembered one and open (close it), the remembered
        // one and closed (reopen it), or a different row (close the menu open elsewhere, then open
        // this one).
        holder.lowerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(position == prevPosition) {
                    if(flags[position]){
                        // findViewHolderForAdapterPosition returns null when no attached holder
                        // has that position, and requireNonNull then throws NullPointerException.
                        view = Objects.requireNonNull(mRecyclerView.findViewHolderForAdapterPosition(prevPosition)).itemView;
                        linearLayout = view.findViewById(R.id.menu_layout);
                        linearLayout.setVisibility(View.GONE);
                        prevPosition = position;
                        // The row stays remembered but marked closed, so the next tap on it takes
                        // the reopen branch.
                        flags[position] = false;
                        float fromDegree = 180f;
                        float toDegree = 0f;
                        RotateAnimation rotateAnimation = new RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setDuration(300);
                        rotateAnimation.setFillAfter(true);
                        LinearInterpolator lin = new LinearInterpolator();
                        rotateAnimation.setInterpolator(lin);
                        holder.dropDownMenu.startAnimation(rotateAnimation);
                        holder.dropDownMenu.animate().rotation(holder.dropDownMenu.getRotation()).setInterpolator(new AccelerateDecelerateInterpolator());

                    }
                    else{
                        view = Objects.requireNonNull(mRecyclerView.findViewHolderForAdapterPosition(prevPosition)).itemView;
                        linearLayout = view.findViewById(R.id.menu_layout);
                        linearLayout.setVisibility(View.VISIBLE);
                        preLineraLayout = linearLayout;
                        prevPosition = position;
                        flags[position] = true;
                        float fromDegree = 0f;
                        float toDegree = 180f;
                        RotateAnimation rotateAnimation = new RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setDuration(300);
                        rotateAnimation.setFillAfter(true);
                        LinearInterpolator lin = new LinearInterpolator();
                        rotateAnimation.setInterpolator(lin);
                        holder.dropDownMenu.startAnimation(rotateAnimation);
                        holder.dropDownMenu.animate().rotation(holder.dropDownMenu.getRotation()).setInterpolator(new AccelerateDecelerateInterpolator());


                    }

                }
                else {
                    // Only a menu still visible is closed; if the remembered holder was rebound
                    // and collapsed on bind, its menu is already GONE and its arrow is left alone.
                    if(preLineraLayout!=null && preLineraLayout.getVisibility()==View.VISIBLE){
                        preLineraLayout.setVisibility(View.GONE);
                        float fromDegree = 180f;
                        float toDegree = 0f;
                        RotateAnimation rotateAnimation = new RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setDuration(300);
                        rotateAnimation.setFillAfter(true);
                        LinearInterpolator lin = new LinearInterpolator();
                        rotateAnimation.setInterpolator(lin);
                        preRotateBtn.startAnimation(rotateAnimation);
                        preRotateBtn.animate().rotation(preRotateBtn.getRotation()).setInterpolator(new AccelerateDecelerateInterpolator());

                    }

                    // The clicked row becomes the remembered open row, replacing the one closed
                    // above.
                    view = Objects.requireNonNull(mRecyclerView.findViewHolderForAdapterPosition(position)).itemView;
                    linearLayout = view.findViewById(R.id.menu_layout);
                    linearLayout.setVisibility(View.VISIBLE);
                    preLineraLayout = linearLayout;
                    flags[position] = true;
                    prevPosition = position;
                    float fromDegree = 0f;
                    float toDegree = 180f;
                    RotateAnimation rotateAnimation = new RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(300);
                    rotateAnimation.setFillAfter(true);
                    LinearInterpolator lin = new LinearInterpolator();
                    rotateAnimation.setInterpolator(lin);
                    // Remembered so a later tap on another row can turn this arrow back.
                    preRotateBtn=holder.dropDownMenu;
                    holder.dropDownMenu.startAnimation(rotateAnimation);

                    holder.dropDownMenu.animate().rotation(holder.dropDownMenu.getRotation()).setInterpolator(new AccelerateDecelerateInterpolator());

                }
            }
        });
        // Action codes are sent with the bind-time position: speakIB sends 1, copyIB 2, shareIB 3
        // and delIB 4; the card tap sends 0 from the ViewHolder.
        holder.speakIB.setOnClickListener(v -> {

            if (clickListener != null)
                clickListener.onClick(position, 1);

        });
        holder.copyIB.setOnClickListener(v -> {

            if (clickListener != null)
                clickListener.onClick(position, 2);

        });
        holder.shareIB.setOnClickListener(v -> {

            if (clickListener != null)
                clickListener.onClick(position, 3);

        });
        holder.delIB.setOnClickListener(v -> {

            if (clickListener != null)
                clickListener.onClick(position, 4);

        });

    }



    @Override
    public int getItemCount() { return recentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView langOneTitleTv, langTwoTitleTv, langOneDisTv, langTwoDisTv;
        ImageView speakIB, copyIB, shareIB, delIB, flagIvOne, flagIvTwo, dropDownMenu;
        CardView parentLayout;
        LinearLayout menuLayout;
        RelativeLayout lowerLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.recent_card);
            langOneTitleTv = itemView.findViewById(R.id.from_tv_adapter);
            langTwoTitleTv = itemView.findViewById(R.id.to_texttv);
            langOneDisTv = itemView.findViewById(R.id.from_tv_text);
            langTwoDisTv = itemView.findViewById(R.id.translated_tv);
            speakIB = itemView.findViewById(R.id.speech_btn);
            copyIB = itemView.findViewById(R.id.copy_btn);
            shareIB = itemView.findViewById(R.id.share_btn);
            delIB = itemView.findViewById(R.id.del_btn);
            flagIvOne = itemView.findViewById(R.id.fromiv_adapter);
            flagIvTwo = itemView.findViewById(R.id.toiv_adapter);
            dropDownMenu = itemView.findViewById(R.id.dropdown_menu);
            menuLayout = itemView.findViewById(R.id.menu_layout);
            lowerLayout = itemView.findViewById(R.id.lower_layout);
            // The holder is its own click listener for the card.
            parentLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Unlike the button handlers, this reads the holder's adapter position at tap time,
            // which is RecyclerView.NO_POSITION (-1) when the holder has no current position.
            if (clickListener != null) clickListener.onClick(getAdapterPosition(),0);
        }
    }

    public void setClickListener(RecyclerClickListner itemClickListener) {
        this.clickListener = itemClickListener;
    }

    /**
     * Base time for the fade-in start delays.
     */
    long DURATION = 500L;
    private void setAnimation(View view, int position) {
        // NO_POSITION waits DURATION / 2 = 250 ms. Any other position waits (position + 1) * 500 /
        // 3 ms in long division, for example 166 ms for row 0 and 1000 ms for row 5.
        boolean isNoPosition = position == RecyclerView.NO_POSITION;
        position = position + 1;
        // Alpha is set to 0 at once so the row stays invisible through the start delay.
        view.setAlpha(0.f);
        AnimatorSet animatorSet = new AnimatorSet();
        // Fades through 0, 0.5 and 1 over the 200 ms duration set below.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.f, 0.5f, 1.0f);
        ObjectAnimator.ofFloat(view, "alpha", 0.f).start();
        animator.setStartDelay(isNoPosition ? DURATION / 2 : (position * DURATION / 3));
        animator.setDuration(200);
        animatorSet.play(animator);
        animator.start();
    }

}
