/*
 * Lists cab variants as rows that can be tapped to toggle a multi-selection. The selected state
 * lives on the CabVariantType objects themselves, and the list is kept in a static field. Because
 * of this, the static helpers read the list last passed to a constructor or to setCabModels, and
 * they see each tap at once without a notify call. The helpers join the ids or names of the
 * selected variants into comma-separated strings, and one sums comma-separated numbers.
 */
package com.eldetec.oorcab.user.adapter.outstation.cabmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.models.CabVariantType;
import com.eldetec.oorcab.user.models.Nearby;

import java.util.List;

public class OutStationcabModelAdapter extends RecyclerView.Adapter<OutStationcabModelAdapter.OutstationCabModelViewHolder> {

    private Context context;
    private CabModelSelectedListener listener;
    /**
     * This field is shared by every instance and by all the static helpers; the newest assignment
     * wins.
     */
    private static List<CabVariantType> cabmodel;

    public OutStationcabModelAdapter(Context context, List<CabVariantType> cabmodel) {
        this.context = context;
        this.cabmodel = cabmodel;
    }

    /**
     * This replaces the list and rebinds every row. Holders that already exist keep the listener
     * they were created with.
     */
    public void setCabModels(List<CabVariantType> cabmodel, CabModelSelectedListener listener) {
        this.cabmodel = cabmodel;
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public OutstationCabModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.outstation_cabmodel_list_item, parent, false);
        return new OutstationCabModelViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(OutstationCabModelViewHolder holder, int position) {

        holder.bind(cabmodel.get(position), context);

    }

    @Override
    public int getItemCount() {
        return cabmodel.size();
    }

    public static List<CabVariantType> getAll() {
        return cabmodel;
    }

    /**
     * Joins the ids of the selected variants in list order, separated by ", ". For example, with
     * ids 2, 4 and 7 where 2 and 7 are selected, the result is "2, 7". With none selected, the
     * result is an empty string.
     */
    public static String selectedmodelIdList() {
        StringBuilder modelid = new StringBuilder();
        for (CabVariantType cabmodelist : cabmodel) {
            if (cabmodelist.isSelected()) {
                if (modelid.length() == 0) {
                    modelid.append(cabmodelist.getId());
                } else {
                    modelid.append(", ");
                    modelid.append(cabmodelist.getId());
                }
            }
        }
        return modelid.toString();
    }

    /**
     * Builds the same ", "-separated form as selectedmodelIdList, but from variant names.
     */
    public static String selectedmodelList() {
        StringBuilder modelname = new StringBuilder();
        for (CabVariantType cabmodelist : cabmodel) {
            if (cabmodelist.isSelected()) {
                if (modelname.length() == 0) {
                    modelname.append(cabmodelist.getVariant_name());
                } else {
                    modelname.append(", ");
                    modelname.append(cabmodelist.getVariant_name());
                }
            }
        }
        return modelname.toString();
    }

    public static double selectedmodelRateList() {
        StringBuilder modelrate = new StringBuilder();
        for (CabVariantType cabmodelist : cabmodel) {
            if (cabmodelist.isSelected()) {
                modelrate.length();
            }
        }
       return selectedCabCostCalculation(modelrate.toString());
    }

   /**
    * Splits the string on commas and adds up each piece parsed as a double; parseDouble trims
    * surrounding spaces. For example, "120.5, 80" gives 200.5. An empty or non-numeric piece
    * throws NumberFormatException.
    */
   public static double selectedCabCostCalculation(String cost)
   {
      double totalRate=0;

       String[] costValue;
       costValue= cost.split(",");
       for(String Idx:costValue)
       {
           totalRate = totalRate + Double.parseDouble(Idx);
       }
       return totalRate;
   }

    /**
     * This is an inner class rather than a static nested class, so each holder keeps a reference
     * to its adapter.
     */
    public class OutstationCabModelViewHolder extends RecyclerView.ViewHolder {
        private TextView outstation_cab_model, outstation_cab_model_year, cabmodel_rating, outstation_rate;
        private ImageView outstation_cab_model_image;
        public CabModelSelectedListener listener;

        public OutstationCabModelViewHolder(View itemView, CabModelSelectedListener listener) {
            super(itemView);
            outstation_cab_model = itemView.findViewById(R.id.outstation_cab_model);
            cabmodel_rating = itemView.findViewById(R.id.cabmodel_rating);
            outstation_cab_model_year = itemView.findViewById(R.id.outstation_cab_model_year);
            outstation_cab_model_image = itemView.findViewById(R.id.outstation_cab_model_image);
            outstation_rate = itemView.findViewById(R.id.outstation_rate);
            this.listener = listener;
        }

        public void bind(CabVariantType cabModel, Context ctx) {
            outstation_cab_model.setText(cabModel.getVariant_name());
            outstation_cab_model_year.setText(cabModel.getYear_model());
            // Selected rows use oor_text and unselected rows use oor_black. Setting the colour on
            // every bind makes sure a recycled row never keeps the previous item's highlight.
            int rowColor = cabModel.isSelected() ?
                    ctx.getResources().getColor(R.color.oor_text) :
                    ctx.getResources().getColor(R.color.oor_black);
            outstation_cab_model.setTextColor(rowColor);
            outstation_cab_model_year.setTextColor(rowColor);
            outstation_rate.setTextColor(rowColor);

            // Tapping toggles selection and highlights the row accordingly
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The flip changes the shared model in place. The listener is then told only
                    // that something changed, with no item or position, so it has to read the
                    // selection back through the static helpers.
                    cabModel.setSelected(!cabModel.isSelected());
                    outstation_cab_model.setTextColor(cabModel.isSelected() ?
                            ctx.getResources().getColor(R.color.oor_text) :
                            ctx.getResources().getColor(R.color.oor_black));
                    outstation_cab_model_year.setTextColor(cabModel.isSelected() ?
                            ctx.getResources().getColor(R.color.oor_text) :
                            ctx.getResources().getColor(R.color.oor_black));
                    outstation_rate.setTextColor(cabModel.isSelected() ?
                            ctx.getResources().getColor(R.color.oor_text) :
                            ctx.getResources().getColor(R.color.oor_black));
                    if (listener != null) {
                        listener.cabmodelItemSelected();
                    }

                }
            });
        }

    }

    /**
     * Callbacks for choosing cab models. The rows shown here only call cabmodelItemSelected.
     */
    public interface CabModelSelectedListener {
        void cabmodelSelected(Nearby outstationcabmodel, String cabcostprice);
        void cabmodelItemSelected();
    }
}
