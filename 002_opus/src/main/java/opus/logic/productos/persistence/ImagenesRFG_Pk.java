/*
 * Embeddable composite key of installation, company and reference, used by ImagenesRFG as its
 * metamodel shows; it holds just these three columns with their accessors.
 */
package opus.logic.productos.persistence;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class ImagenesRFG_Pk implements Serializable{
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "instalacionId")
    private int instalacionId;
    
    /**
     * empresaId and referenciaId must each be non-null and 2 to 4 characters long, as checked by
     * Bean Validation.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 2, max = 4)
    @Column(name = "empresaId")
    private String empresaId;
    
    @Basic(optional = false)
    @NotNull
    @Size(min = 2, max = 4)
    @Column(name = "referenciaId")
    private String referenciaId;

    /**
     * No-argument constructor that JPA uses to build the key when loading rows.
     */
    public ImagenesRFG_Pk() {
        
    }
    
    public ImagenesRFG_Pk(int instalacionId, String empresaId, String referenciaId) {
        this.instalacionId = instalacionId;
        this.empresaId = empresaId;
        this.referenciaId = referenciaId;        
    }
    
    public int getInstalacionId() {
        return instalacionId;
    }

    public void setInstalacionId(int instalacionId) {
        this.instalacionId = instalacionId;
    }

    public String getEmpresaId() {
        return empresaId;
    }

    public void setEmpresaId(String empresaId) {
        this.empresaId = empresaId;
    }

    public String getReferenciaId() {
        return referenciaId;
    }

    public void setReferenciaId(String referenciaId) {
        this.referenciaId = referenciaId;
    }
}
